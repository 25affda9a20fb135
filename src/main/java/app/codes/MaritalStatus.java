/*
 * Enum that Moshi reads and writes as string codes through each constant's @Json name; the empty
 * string maps to NOT_SPECIFIED.
 */
package app.codes;

import com.squareup.moshi.Json;

public enum MaritalStatus {
  @Json(name = "1")
  MARITAL_1,
  @Json(name = "2")
  MARITAL_2,
  @Json(name = "3")
  MARITAL_3,
  @Json(name = "4")
  MARITAL_4,
  @Json(name = "5")
  MARITAL_5,
  @Json(name = "6")
  MARITAL_6,
  @Json(name = "7")
  MARITAL_7,
  @Json(name = "9")
  MARITAL_9,
  @Json(name = "")
  NOT_SPECIFIED
}
