// Stand-in for Bouncy Castle's X.509 ASN.1 types used by the CMS readers: an algorithm with its
// parameters and a subject key identifier.
package asn1.x509

import asn1.Asn1Object
import asn1.Asn1ObjectIdentifier
import asn1.Asn1Sequence

class AlgorithmIdentifier(@JvmField val algorithm: Asn1ObjectIdentifier, @JvmField val parameters: Any?) : Asn1Object() {
    companion object {
        /** From an AlgorithmIdentifier or a sequence of the algorithm id and optional parameters. */
        @JvmStatic
        fun getInstance(obj: Any?): AlgorithmIdentifier {
            if (obj is AlgorithmIdentifier) return obj
            val seq = Asn1Sequence.getInstance(obj)
            return AlgorithmIdentifier(
                Asn1ObjectIdentifier.getInstance(seq.getObjectAt(0)),
                if (seq.size() > 1) seq.getObjectAt(1) else null,
            )
        }
    }
}

class SubjectKeyIdentifier : Asn1Object() {
    @JvmField
    var keyIdentifier: ByteArray? = null
}
