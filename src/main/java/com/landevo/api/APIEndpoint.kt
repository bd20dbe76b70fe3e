package com.landevo.api

import com.landevo.BuildConfig

/**
 * The backends the app can talk to. The chosen one is stored by its [id] (GlobalConfigRepository);
 * [url] is its service root, except for the custom endpoint whose root is typed in by hand.
 */
enum class APIEndpoint(val id: Int, val url: String) {
    kAPIEndPointTypeDevelopment(0, "https://dev.staffing-service.example/"),
    kAPIEndPointTypeTest(1, "https://test.staffing-service.example/"),
    kAPIEndPointTypeAutoTest(2, "https://autotest.staffing-service.example/"),
    kAPIEndPointTypeAutomation(3, "https://automation.staffing-service.example/"),
    kAPIEndPointTypeProduction(4, "https://${BuildConfig.WONOLO_DEFAULT_ENDPOINT}/"),
    kAPIEndPointIntegration(5, "https://integration.staffing-service.example/"),
    kAPIEndPointTypeCustom(6, ""),
    QA(7, "https://qa.staffing-service.example/"),
    SANDBOX(8, "https://sandbox.staffing-service.example/"),
    LOCAL(9, "http://localhost:3000/"),
    PENTEST(10, "https://pentest.staffing-service.example/");

    companion object {
        /**
         * Same endpoint as [kAPIEndPointTypeProduction], so production checks hold for either name.
         */
        @JvmField
        val PRODUCTION = kAPIEndPointTypeProduction

        @JvmField
        val DEV = kAPIEndPointTypeDevelopment

        /**
         * An unknown id falls back to production.
         */
        @JvmStatic
        fun fromInt(id: Int): APIEndpoint = values().firstOrNull { it.id == id } ?: kAPIEndPointTypeProduction
    }
}
