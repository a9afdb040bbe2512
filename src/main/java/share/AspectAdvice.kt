package share

/** What a share carries (title, link, picture...); each share channel has its own kind. */
interface AspectAdvice
