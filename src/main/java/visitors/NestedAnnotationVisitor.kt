package visitors

import app.ads.loader.AdConfigLoader
import binary.AnnotationArgumentVisitor
import names.Name

/** Visits an annotation nested in an argument of parent's annotation; its result goes to list. */
class NestedAnnotationVisitor(
    val visitor: AnnotationArgumentVisitor,
    val parent: AdConfigLoader,
    val name: Name?,
    val list: ArrayList<Any?>
) : AnnotationArgumentVisitor by visitor
