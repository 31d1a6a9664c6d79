package app.state

object CountryConfig {
    @JvmField
    var code: String? = null
}
