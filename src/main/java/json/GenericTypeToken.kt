package json

/** The app's name for Gson's TypeToken (a subclass keeps the generic type at run time). */
typealias GenericTypeToken<T> = com.google.gson.reflect.TypeToken<T>
