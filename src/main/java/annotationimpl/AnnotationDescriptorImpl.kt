package annotationimpl

import constants.ConstantValue
import descriptors.SourceElement
import names.Name

/** An annotation read from a class file: its type and its arguments. */
class AnnotationDescriptorImpl(
    val type: Any?,
    val arguments: Map<Name?, ConstantValue?>,
    val source: SourceElement?
)
