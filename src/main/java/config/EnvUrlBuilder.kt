package config

/**
 * Addresses of the app's fixed web pages.
 */
object EnvUrlBuilder {
    const val PRIVACY_POLICY = "https://share.gamebox.example/privacy.html"
}
