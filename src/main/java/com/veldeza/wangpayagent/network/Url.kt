package com.veldeza.wangpayagent.network

/**
 * Where the app's server and its web pages are. The address is one setting, the system property
 * "agent.server.url", by default the agent API on this machine.
 */
object Url {
    val BASE_URL: String get() = System.getProperty("agent.server.url") ?: "http://127.0.0.1:8080"
    val UserAgreement get() = "$BASE_URL/pages/agreement.html"
    val PrivacyPolicies get() = "$BASE_URL/pages/privacy.html"
    val HelpCenter get() = "$BASE_URL/pages/help.html?app=agent"
    val AboutUs get() = "$BASE_URL/pages/about.html?app=agent"
    val introduction get() = "$BASE_URL/pages/introduction.html"
}
