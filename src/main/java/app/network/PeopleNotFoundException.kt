package app.network

import java.io.IOException

/** A people-division answer that found no person in the picture; the template screens tell the user so. */
class PeopleNotFoundException(message: String? = null) : IOException(message)
