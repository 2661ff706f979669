package app.screen.state

import androidx.databinding.ObservableField

class SimpleTextModel {

    /**
     * Both strings start empty rather than null.
     */
    var title: String = ""
    var subtitle: String = ""

    init {
        // Field is created but not kept
        ObservableField<String>()
    }
}
