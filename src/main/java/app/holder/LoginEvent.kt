package app.holder

/** Posted after a login, so pages showing user data reload. */
class LoginEvent
