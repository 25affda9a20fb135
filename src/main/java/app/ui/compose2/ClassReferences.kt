package app.ui.compose2

import kotlin.jvm.internal.ClassReference

/** The class's qualified name (KClass.qualifiedName, machine name c): null for local and anonymous classes. */
fun ClassReference.c(): String? = qualifiedName
