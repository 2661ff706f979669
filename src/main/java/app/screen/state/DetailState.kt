/*
 * Holds the values a detail screen shows, as one LiveData per field, plus two plain properties for
 * the current selection. Each LiveData is created without a value, so it reads null until
 * something sets it. setValue must run on the main thread, while postValue can be called from
 * other threads. The class does no work of its own: whoever owns an instance writes the fields,
 * and views observe them.
 */
package app.screen.state

import androidx.lifecycle.MutableLiveData

class DetailState {
    /**
     * These two are plain properties, unlike the LiveData fields below. Assigning them notifies no
     * observer, so a view bound to them does not refresh on its own.
     */
    var selectedId: String? = null
    var selectedName: String? = null

    /**
     * A new observer gets no callback until the first value is set, because a LiveData created
     * without a value has nothing to dispatch.
     */
    val title: MutableLiveData<String> = MutableLiveData()
    val subtitle: MutableLiveData<String> = MutableLiveData()
    val summary: MutableLiveData<String> = MutableLiveData()
    val body: MutableLiveData<String> = MutableLiveData()

    val author: MutableLiveData<String> = MutableLiveData()
    val publisher: MutableLiveData<String> = MutableLiveData()
    val date: MutableLiveData<String> = MutableLiveData()
    val location: MutableLiveData<String> = MutableLiveData()

    val street: MutableLiveData<String> = MutableLiveData()
    val city: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds a raw Long, not display text, so turning it into a readable time is left to whoever
     * reads it.
     */
    val timestamp: MutableLiveData<Long> = MutableLiveData()
    val region: MutableLiveData<String> = MutableLiveData()

    val startTime: MutableLiveData<Long> = MutableLiveData()
    val endTime: MutableLiveData<Long> = MutableLiveData()
    val code: MutableLiveData<String> = MutableLiveData()
    val reference: MutableLiveData<String> = MutableLiveData()

    val note: MutableLiveData<String> = MutableLiveData()
    val remark: MutableLiveData<String> = MutableLiveData()
    /**
     * Stays null, neither true nor false, until first set, so readers must handle null before
     * treating it as a flag.
     */
    val active: MutableLiveData<Boolean> = MutableLiveData()
    val label: MutableLiveData<String> = MutableLiveData()

    val duration: MutableLiveData<Long> = MutableLiveData()
    val tag: MutableLiveData<String> = MutableLiveData()
    val kind: MutableLiveData<String> = MutableLiveData()
    val origin: MutableLiveData<String> = MutableLiveData()

    val destination: MutableLiveData<String> = MutableLiveData()
    val via: MutableLiveData<String> = MutableLiveData()
    val headline: MutableLiveData<String> = MutableLiveData()
    val byline: MutableLiveData<String> = MutableLiveData()

    val caption: MutableLiveData<String> = MutableLiveData()
    val credit: MutableLiveData<String> = MutableLiveData()
    val source: MutableLiveData<String> = MutableLiveData()
    val link: MutableLiveData<String> = MutableLiveData()

    val url: MutableLiveData<String> = MutableLiveData()
    val image: MutableLiveData<String> = MutableLiveData()
    val thumbnail: MutableLiveData<String> = MutableLiveData()
    val badge: MutableLiveData<String> = MutableLiveData()

    val banner: MutableLiveData<String> = MutableLiveData()
    val createdAt: MutableLiveData<Long> = MutableLiveData()
    /**
     * updatedAt is typed String while createdAt and expiresAt beside it are Long, so the three
     * cannot be compared or formatted the same way.
     */
    val updatedAt: MutableLiveData<String> = MutableLiveData()
    val expiresAt: MutableLiveData<Long> = MutableLiveData()
    val owner: MutableLiveData<String> = MutableLiveData()
    val manager: MutableLiveData<String> = MutableLiveData()
    val position: MutableLiveData<Long> = MutableLiveData()
    val rank: MutableLiveData<String> = MutableLiveData()
    val score: MutableLiveData<Long> = MutableLiveData()
    val theme: MutableLiveData<String> = MutableLiveData()
    val weight: MutableLiveData<Long> = MutableLiveData()
    val prefix: MutableLiveData<String> = MutableLiveData()
    val suffix: MutableLiveData<String> = MutableLiveData()
    val header: MutableLiveData<String> = MutableLiveData()
    val footer: MutableLiveData<String> = MutableLiveData()
    val legend: MutableLiveData<String> = MutableLiveData()
    val count: MutableLiveData<Long> = MutableLiveData()
    val hint: MutableLiveData<String> = MutableLiveData()
    val limit: MutableLiveData<Long> = MutableLiveData()
    val offset: MutableLiveData<Long> = MutableLiveData()
    val keyword: MutableLiveData<String> = MutableLiveData()
    val lang: MutableLiveData<String> = MutableLiveData()
    val zone: MutableLiveData<String> = MutableLiveData()
    val tier: MutableLiveData<String> = MutableLiveData()

    val plan: MutableLiveData<String> = MutableLiveData()
    val group: MutableLiveData<String> = MutableLiveData()
    val step: MutableLiveData<String> = MutableLiveData()
    val phase: MutableLiveData<String> = MutableLiveData()
    val stage: MutableLiveData<String> = MutableLiveData()
    val route: MutableLiveData<String> = MutableLiveData()
    val path: MutableLiveData<String> = MutableLiveData()
    val trail: MutableLiveData<String> = MutableLiveData()
}
