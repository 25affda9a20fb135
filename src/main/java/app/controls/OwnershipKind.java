/*
 * Moshi reads JSON "OWN" as KIND_OWN and "OTHER" as KIND_OTHER.
 */
package app.controls;

import com.squareup.moshi.Json;

public enum OwnershipKind {
    @Json(name = "OWN")
    KIND_OWN,
    @Json(name = "OTHER")
    KIND_OTHER;

}
