// Stand-in for Retrofit's HTTP method annotations under the name the delete-user API writes.
package http

typealias DeleteRequest = retrofit2.http.DELETE
