package appconfig

/**
 * The app's agreement pages, one source for both names the screens use
 * (userAgreementUrl/privacyPolicyUrl in LoginActivity, userUrl/privacyUrl in the mine page).
 */
object AgreementUrls {
    const val userAgreementUrl = "https://api.example/agreement/user.html"
    const val privacyPolicyUrl = "https://api.example/agreement/privacy.html"

    val userUrl get() = userAgreementUrl
    val privacyUrl get() = privacyPolicyUrl
}
