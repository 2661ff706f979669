package app.registry

import java.lang.annotation.Annotation
import source.SourceElement

/**
 * Holds the annotation as a source element; validation has no checks.
 */
class AnnotationSource(val annotation: Annotation) : SourceElement {

    override fun validate() {
        // Nothing to do for an annotation source.
    }
}
