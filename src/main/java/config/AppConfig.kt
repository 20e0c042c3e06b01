/*
 * Both agreement pages load from HTML files packaged in the app's assets.
 */
package config

/** 用户协议与隐私政策：随应用发布的页面 */
object AppConfig {
    const val userUrl = "file:///android_asset/user_agreement.html"
    const val privacyUrl = "file:///android_asset/privacy_policy.html"
}
