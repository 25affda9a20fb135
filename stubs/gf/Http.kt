// Stand-in for Retrofit's HTTP annotations under their machine names; each is the real annotation,
// so Retrofit reads the interfaces as usual.
package gf

typealias a_2 = retrofit2.http.Body
typealias b_2 = retrofit2.http.DELETE
typealias f_2 = retrofit2.http.GET
typealias n_2 = retrofit2.http.PATCH
typealias o_2 = retrofit2.http.POST
typealias s_2 = retrofit2.http.Path
typealias t_2 = retrofit2.http.Query
