package app.screen.state
import androidx.lifecycle.s_2

import androidx.lifecycle.MutableLiveData

class DetailState {
    /**
     * Both selection fields are plain nullable vars, null until assigned, and are not observable.
     */
    var selectedId: String? = null
    var selectedName: String? = null

    val title: s_2<String> = s_2()
    val subtitle: s_2<String> = s_2()
    val summary: s_2<String> = s_2()
    val body: s_2<String> = s_2()

    val author: s_2<String> = s_2()
    val publisher: s_2<String> = s_2()
    val date: s_2<String> = s_2()
    val location: s_2<String> = s_2()

    val street: s_2<String> = s_2()
    val city: s_2<String> = s_2()
    /**
     * timestamp, startTime, endTime, duration, createdAt and expiresAt hold Long values.
     */
    val timestamp: s_2<Long> = s_2()
    val region: s_2<String> = s_2()

    val startTime: s_2<Long> = s_2()
    val endTime: s_2<Long> = s_2()
    val code: s_2<String> = s_2()
    val reference: s_2<String> = s_2()

    val note: s_2<String> = s_2()
    val remark: s_2<String> = s_2()
    val active: s_2<Boolean> = s_2()
    val label: s_2<String> = s_2()

    val duration: s_2<Long> = s_2()
    val tag: s_2<String> = s_2()
    val kind: s_2<String> = s_2()
    val origin: s_2<String> = s_2()

    val destination: s_2<String> = s_2()
    val via: s_2<String> = s_2()
    val headline: s_2<String> = s_2()
    val byline: s_2<String> = s_2()

    val caption: s_2<String> = s_2()
    val credit: s_2<String> = s_2()
    val source: s_2<String> = s_2()
    val link: s_2<String> = s_2()

    val url: s_2<String> = s_2()
    val image: s_2<String> = s_2()
    val thumbnail: s_2<String> = s_2()
    val badge: s_2<String> = s_2()

    val banner: s_2<String> = s_2()
    val createdAt: s_2<Long> = s_2()
    /**
     * Unlike createdAt and expiresAt, updatedAt holds a String, so it cannot be compared with them
     * directly.
     */
    val updatedAt: s_2<String> = s_2()
    val expiresAt: s_2<Long> = s_2()
    val owner: s_2<String> = s_2()
    val manager: s_2<String> = s_2()
    /**
     * position, score, weight, count, limit and offset hold Long values, while rank is a String.
     */
    val position: s_2<Long> = s_2()
    val rank: s_2<String> = s_2()
    val score: s_2<Long> = s_2()
    val theme: s_2<String> = s_2()
    val weight: s_2<Long> = s_2()
    val prefix: s_2<String> = s_2()
    val suffix: s_2<String> = s_2()
    val header: s_2<String> = s_2()
    val footer: s_2<String> = s_2()
    val legend: s_2<String> = s_2()
    val count: s_2<Long> = s_2()
    val hint: s_2<String> = s_2()
    val limit: s_2<Long> = s_2()
    val offset: s_2<Long> = s_2()
    val keyword: s_2<String> = s_2()
    val lang: s_2<String> = s_2()
    val zone: s_2<String> = s_2()
    val tier: s_2<String> = s_2()

    val plan: s_2<String> = s_2()
    val group: s_2<String> = s_2()
    val step: s_2<String> = s_2()
    val phase: s_2<String> = s_2()
    val stage: s_2<String> = s_2()
    val route: s_2<String> = s_2()
    val path: s_2<String> = s_2()
    val trail: s_2<String> = s_2()
}
