/*
 * Field kinds that Moshi converts to and from JSON using the string in each constant's annotation,
 * so renaming a constant leaves the JSON form unchanged.
 */
package app.controls;

import com.squareup.moshi.Json;

public enum FieldType {

    @Json(name = "CAPTION")
    CAPTION,
    @Json(name = "SELECT")
    SELECT,
    @Json(name = "S_ITEM")
    S_ITEM,
    @Json(name = "DATE")
    DATE,
    @Json(name = "TEXTFIELD")
    TEXTFIELD,
    @Json(name = "TEXT")
    TEXT,
    @Json(name = "UPLOAD")
    UPLOAD,
    @Json(name = "CHECKBOX")
    CHECKBOX,
    @Json(name = "USER")
    USER,
    @Json(name = "")
    UNKNOWN;

}
