/*
 * Holds the values used for background-check documents: photo types with an index and label, the
 * per-side document detail strings, and the document side, whose integer can be mapped back with
 * fromInt.
 */
package com.landevo.base

class BackgroundCheckEnum {

    enum class BGCheckPhotoType(val index: Int, val label: String) {
        DRIVER_LICENSE(0, "drivers_license"),
        ID_CARD(1, "id_card"),
        PASSPORT(2, "passport");
    }

    enum class WODocumentDetailType(val value: String) {
        ID_CARD_FRONT("id_card_front"),
        ID_CARD_BACK("id_card_back"),
        DRIVERS_LICENSE_FRONT("drivers_license_front"),
        DRIVERS_LICENSE_BACK("drivers_license_back"),
        PASSPORT_FRONT("passport_front")
    }

    enum class DocumentSide(val value: Int) {
        FRONT(0),
        BACK(1);

        companion object {
            private val map = values().associateBy(DocumentSide::value)
            /**
             * Returns null for any integer other than 0 or 1.
             */
            fun fromInt(type: Int) = map[type]
        }
    }
}
