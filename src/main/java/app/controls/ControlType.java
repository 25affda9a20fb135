/*
 * Moshi maps each constant to the JSON string in its annotation, so PHOTO is read and written as
 * "FOTO".
 */
package app.controls;

import com.squareup.moshi.Json;

public enum ControlType {

    @Json(name = "RADIO")
    RADIO,
    @Json(name = "DROPDOWN")
    DROPDOWN,
    @Json(name = "SINGLE")
    SINGLE,
    @Json(name = "MULTI")
    MULTI,
    @Json(name = "BIG")
    BIG,
    @Json(name = "FOTO")
    PHOTO,
    @Json(name = "PDF")
    PDF,
    @Json(name = "MIXED")
    MIXED,
    @Json(name = "")
    UNKNOWN;

}
