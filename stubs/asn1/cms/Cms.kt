// Stand-in for Bouncy Castle's CMS ASN.1 types (the recipient infos of an enveloped message and
// their identifiers) as the code's readers fill them in.
package asn1.cms

import asn1.Asn1BitString
import asn1.Asn1GeneralizedTime
import asn1.Asn1Integer
import asn1.Asn1Object
import asn1.Asn1ObjectIdentifier
import asn1.Asn1OctetString
import asn1.Asn1Primitive
import asn1.Asn1Sequence
import asn1.Asn1TaggedObject
import asn1.x509.AlgorithmIdentifier

/** One recipient of an enveloped message: [info] is the untagged or tagged form it was read from. */
class RecipientInfo private constructor(@JvmField val info: Asn1Primitive) : Asn1Object() {
    constructor(sequence: Asn1Sequence) : this(sequence as Asn1Primitive)
    constructor(tagged: Asn1TaggedObject) : this(tagged as Asn1Primitive)
}

class IssuerAndSerialNumber(@JvmField val name: Any?, @JvmField val serialNumber: Asn1Integer) : Asn1Object() {
    companion object {
        @JvmStatic
        fun getInstance(obj: Any?): IssuerAndSerialNumber {
            if (obj is IssuerAndSerialNumber) return obj
            val seq = Asn1Sequence.getInstance(obj)
            // The first element is kept exactly as read, whereas Bouncy Castle converts it with
            // X500Name.getInstance. The serial number must already be an Asn1Integer, or the cast
            // throws.
            return IssuerAndSerialNumber(seq.getObjectAt(0), seq.getObjectAt(1) as Asn1Integer)
        }
    }
}

class RecipientIdentifier : Asn1Object() {
    @JvmField
    var id: Any? = null
}

class KeyTransRecipientInfo : Asn1Object() {
    @JvmField var version: Asn1Integer? = null
    @JvmField var recipientId: RecipientIdentifier? = null
    lateinit var keyEncryptionAlgorithm: AlgorithmIdentifier
    @JvmField var encryptedKey: Asn1OctetString? = null
}

class KekIdentifier(
    @JvmField val keyIdentifier: Asn1OctetString,
    @JvmField val date: Asn1GeneralizedTime?,
    @JvmField val other: OtherKeyAttribute?,
) : Asn1Object()

class KekRecipientInfo(
    @JvmField val version: Asn1Integer,
    @JvmField val kekId: KekIdentifier,
    @JvmField val keyEncryptionAlgorithm: AlgorithmIdentifier,
    @JvmField val encryptedKey: Asn1OctetString,
) : Asn1Object() {
    companion object {
        /** From the sequence in [tagged]: version, KEK identifier, algorithm, encrypted key. */
        @JvmStatic
        fun getInstance(tagged: Asn1TaggedObject, explicit: Boolean): KekRecipientInfo {
            val seq = Asn1Sequence.getInstance(tagged, explicit)
            val id = Asn1Sequence.getInstance(seq.getObjectAt(1))
            var date: Asn1GeneralizedTime? = null
            var other: OtherKeyAttribute? = null
            // Every field after the key identifier is read, and a later time or attribute replaces
            // an earlier one, so any length is accepted. Bouncy Castle's KEKIdentifier takes only
            // one or two extra fields, read as a date then an attribute when there are two, and
            // throws IllegalArgumentException for a longer sequence.
            for (index in 1 until id.size()) {
                val field = id.getObjectAt(index)
                if (field is Asn1GeneralizedTime) date = field else other = OtherKeyAttribute.getInstance(field)
            }
            return KekRecipientInfo(
                seq.getObjectAt(0) as Asn1Integer,
                KekIdentifier(Asn1OctetString.getInstance(id.getObjectAt(0)), date, other),
                AlgorithmIdentifier.getInstance(seq.getObjectAt(2)),
                Asn1OctetString.getInstance(seq.getObjectAt(3)),
            )
        }
    }
}

class PasswordRecipientInfo : Asn1Object() {
    @JvmField var version: Asn1Integer? = null
    @JvmField var keyDerivationAlgorithm: AlgorithmIdentifier? = null
    lateinit var keyEncryptionAlgorithm: AlgorithmIdentifier
    @JvmField var encryptedKey: Asn1OctetString? = null
}

class OtherRecipientInfo : Asn1Object() {
    @JvmField var oriType: Asn1ObjectIdentifier? = null
    @JvmField var oriValue: Any? = null
}

class OriginatorIdentifierOrKey : Asn1Object() {
    @JvmField
    var id: Any? = null
}

class OriginatorPublicKey : Asn1Object() {
    @JvmField var algorithm: AlgorithmIdentifier? = null
    @JvmField var publicKey: Asn1BitString? = null
}

class KeyAgreeRecipientInfo : Asn1Object() {
    @JvmField var version: Asn1Integer? = null
    @JvmField var originator: OriginatorIdentifierOrKey? = null
    @JvmField var ukm: Asn1OctetString? = null
    lateinit var keyEncryptionAlgorithm: AlgorithmIdentifier
    lateinit var recipientEncryptedKeys: Asn1Sequence
}

class OtherKeyAttribute(@JvmField val keyAttrId: Asn1ObjectIdentifier, @JvmField val keyAttr: Any?) : Asn1Object() {
    companion object {
        @JvmStatic
        fun getInstance(obj: Any?): OtherKeyAttribute {
            if (obj is OtherKeyAttribute) return obj
            val seq = Asn1Sequence.getInstance(obj)
            return OtherKeyAttribute(
                Asn1ObjectIdentifier.getInstance(seq.getObjectAt(0)),
                if (seq.size() > 1) seq.getObjectAt(1) else null,
            )
        }
    }
}

class RecipientKeyIdentifier : Asn1Object() {
    lateinit var subjectKeyIdentifier: Asn1OctetString
    @JvmField var date: Asn1GeneralizedTime? = null
    @JvmField var other: OtherKeyAttribute? = null
}

class KeyAgreeRecipientIdentifier : Asn1Object() {
    @JvmField var issuerSerial: IssuerAndSerialNumber? = null
    @JvmField var recipientKeyId: RecipientKeyIdentifier? = null
}

class RecipientEncryptedKey : Asn1Object() {
    @JvmField var identifier: KeyAgreeRecipientIdentifier? = null
    @JvmField var encryptedKey: Asn1OctetString? = null
}
