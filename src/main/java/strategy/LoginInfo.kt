package strategy

/** What a sign-in handler needs to start (an app id, an auth string, ...); each handler has its own kind. */
interface LoginInfo
