// Stand-in for Bouncy Castle's CMS recipient classes under their machine names: p_2 =
// RecipientInformation (one recipient of an enveloped message, a = its RecipientId) with the kinds
// k_2 (key transport, e = its KeyTransRecipientInfo), g_2 (KEK), i (key agreement) and n_2
// (password); the ids j (key transport), f_2 (KEK), h_2 (key agreement) and m_2 (password); q =
// RecipientInformationStore.
package org.bouncycastle.cms

import asn1.x509.AlgorithmIdentifier
import java.math.BigInteger

open class p_2(
    @JvmField val keyEncryptionAlgorithm: AlgorithmIdentifier,
    @JvmField val messageAlgorithm: AlgorithmIdentifier,
    @JvmField val secureReadable: Any?,
) {
    @JvmField
    var a: Any? = null
}

class k_2(keyEncryptionAlgorithm: AlgorithmIdentifier, messageAlgorithm: AlgorithmIdentifier, secureReadable: Any?) :
    p_2(keyEncryptionAlgorithm, messageAlgorithm, secureReadable) {
    @JvmField
    var e: Any? = null
}

class g_2(keyEncryptionAlgorithm: AlgorithmIdentifier, messageAlgorithm: AlgorithmIdentifier, secureReadable: Any?) :
    p_2(keyEncryptionAlgorithm, messageAlgorithm, secureReadable)

class i(keyEncryptionAlgorithm: AlgorithmIdentifier, messageAlgorithm: AlgorithmIdentifier, secureReadable: Any?) :
    p_2(keyEncryptionAlgorithm, messageAlgorithm, secureReadable)

class n_2(keyEncryptionAlgorithm: AlgorithmIdentifier, messageAlgorithm: AlgorithmIdentifier, secureReadable: Any?) :
    p_2(keyEncryptionAlgorithm, messageAlgorithm, secureReadable)

/** A key transport recipient: by issuer and serial number, or by subject key identifier. */
data class j(val issuer: Any?, val serialNumber: BigInteger?, val subjectKeyIdentifier: ByteArray?)

/** A KEK recipient, by its key identifier. */
class f_2(@JvmField val keyIdentifier: ByteArray)

/** A key agreement recipient: by issuer and serial number, or by subject key identifier. */
data class h_2(val issuer: Any?, val serialNumber: BigInteger?, val subjectKeyIdentifier: ByteArray?)

/** A password recipient. */
class m_2

/** The recipients of a message, in order. */
class q(recipients: Collection<p_2>) {
    @JvmField
    val all: List<p_2> = ArrayList(recipients)
}
