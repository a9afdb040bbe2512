/*
 * Fetches a Parcelable class's static CREATOR by reflection, with the class fixed at the call site
 * through reified T.
 */
package parcelize

import android.os.Parcelable

/**
 * Reads the static `CREATOR` field of [T].
 */
@Suppress("UNCHECKED_CAST")
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
public inline fun <reified T : Parcelable> findCreator(): Parcelable.Creator<T> {
    // getDeclaredField searches only fields T itself declares, so an inherited CREATOR throws
    // NoSuchFieldException.
    val field = T::class.java.getDeclaredField("CREATOR")
    // A null value or a value of the wrong type becomes IllegalArgumentException.
    return (field.get(null) as? Parcelable.Creator<T>)
        ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.qualifiedName}")
}
