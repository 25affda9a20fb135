/*
 * Gives the parcel package the ResultParcel type under the name ParcelableData.
 */
package parcel

typealias ParcelableData = parcels.ResultParcel
