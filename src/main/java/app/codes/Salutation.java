/*
 * Enum that Moshi reads and writes as two-digit string codes from "01" to "16", one constant per
 * code.
 */
package app.codes;

import com.squareup.moshi.Json;

public enum Salutation {
  /**
   * Matching is on the exact string, so the leading zero is part of each code: "01" maps here, "1"
   * does not.
   */
  @Json(name = "01")
  SALUTATION_1,
  @Json(name = "02")
  SALUTATION_2,
  @Json(name = "03")
  SALUTATION_3,
  @Json(name = "04")
  SALUTATION_4,
  @Json(name = "05")
  SALUTATION_5,
  @Json(name = "06")
  SALUTATION_6,
  @Json(name = "07")
  SALUTATION_7,
  @Json(name = "08")
  SALUTATION_8,
  @Json(name = "09")
  SALUTATION_9,
  @Json(name = "10")
  SALUTATION_10,
  @Json(name = "11")
  SALUTATION_11,
  @Json(name = "12")
  SALUTATION_12,
  @Json(name = "13")
  SALUTATION_13,
  @Json(name = "14")
  SALUTATION_14,
  @Json(name = "15")
  SALUTATION_15,
  @Json(name = "16")
  SALUTATION_16
}
