/*
 * Declares Composer.changed extensions for Byte, Char, Double, Float, Int, Long, Short and
 * Boolean, each marked ComposeCompilerApi and forwarding to Composer's own changed overload for
 * the same type.
 */
package unnamed

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * Inside the body, changed(value) resolves to the Composer member and not to this extension,
 * because Kotlin prefers members over extensions with the same signature, so the call does not
 * recurse; the same holds for every overload below.
 */
@ComposeCompilerApi
fun Composer.changed(value: Byte): Boolean =
    changed(value)

@ComposeCompilerApi
fun Composer.changed(value: Char): Boolean =
    changed(value)

@ComposeCompilerApi
fun Composer.changed(value: Double): Boolean =
    changed(value)

@ComposeCompilerApi
fun Composer.changed(value: Float): Boolean =
    changed(value)

@ComposeCompilerApi
fun Composer.changed(value: Int): Boolean =
    changed(value)

@ComposeCompilerApi
fun Composer.changed(value: Long): Boolean =
    changed(value)

@ComposeCompilerApi
fun Composer.changed(value: Short): Boolean =
    changed(value)

@ComposeCompilerApi
fun Composer.changed(value: Boolean): Boolean =
    changed(value)

// Empty functions carrying the Compose compiler and internal API annotations.
@ComposeCompilerApi
fun firstCompilerApiNoOp(){}

@InternalComposeApi
fun firstInternalApiNoOp(){}

@InternalComposeApi
fun secondInternalApiNoOp(){}

@ComposeCompilerApi
fun secondCompilerApiNoOp(){}

@ComposeCompilerApi
fun thirdCompilerApiNoOp(){}

@InternalComposeApi
fun thirdInternalApiNoOp(){}

@ComposeCompilerApi
fun fourthCompilerApiNoOp(){}

@ComposeCompilerApi
fun fifthCompilerApiNoOp(){}
