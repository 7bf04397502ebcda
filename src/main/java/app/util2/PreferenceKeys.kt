/*
 * Holds string keys for stored preferences: wake content, privacy flag and personalized
 * recommendations.
 */
package app.util2

class PreferenceKeys {
    companion object {
        const val WAKE_CONTENT_KEY = "WAKE_CONETNT"

        const val PRIVACY_FLAG_KEY = "PRIVACY_FLAG"
        //是否个性化推荐
        const val PERSONALIZED_RECOMMENDATIONS_KEY = "personalized_recommendations"
    }
}
