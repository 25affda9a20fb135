// Stand-in for Bouncy Castle's ASN.1 object model under the names the code uses: the primitive
// types (integer, octet and bit strings, time, object identifier), sequences, sets and tagged
// objects, with the getInstance conversions the CMS readers call.
package asn1

import java.math.BigInteger

abstract class Asn1Object

abstract class Asn1Primitive : Asn1Object()

/** Reads an object of type [type] out of a tagged object (explicitly or implicitly tagged). */
class Asn1UniversalType(private val type: Class<out Asn1Primitive>) {
    /**
     * The tagged content as [type]: the tagged object itself when that is the type, else its base
     * object when that is of the type, else null.
     */
    fun getContextInstance(tagged: Asn1TaggedObject, explicit: Boolean): Any? {
        val base = tagged.getObject()
        return when {
            type.isInstance(base) -> base
            !explicit && base is Asn1TaggedObject && type.isInstance(base.getObject()) -> base.getObject()
            else -> null
        }
    }
}

class Asn1Integer(@JvmField val value: BigInteger) : Asn1Primitive() {
    /** The value as signed big-endian two's complement. */
    val bytes: ByteArray get() = value.toByteArray()
}

class Asn1OctetString(@JvmField val octets: ByteArray) : Asn1Primitive() {
    companion object {
        @JvmField
        val TYPE = Asn1UniversalType(Asn1OctetString::class.java)

        @JvmStatic
        fun getInstance(obj: Any?): Asn1OctetString = when (obj) {
            is Asn1OctetString -> obj
            is Asn1TaggedObject -> getInstance(obj.getObject())
            else -> throw IllegalArgumentException("illegal object in getInstance: " + obj?.javaClass?.name)
        }
    }
}

class Asn1BitString(@JvmField val bytes: ByteArray, @JvmField val padBits: Int) : Asn1Primitive()

class Asn1GeneralizedTime(@JvmField val time: String) : Asn1Primitive() {
    companion object {
        @JvmStatic
        fun getInstance(obj: Any?): Asn1GeneralizedTime = obj as? Asn1GeneralizedTime
            ?: throw IllegalArgumentException("illegal object in getInstance: " + obj?.javaClass?.name)
    }
}

class Asn1ObjectIdentifier(@JvmField val id: String) : Asn1Primitive() {
    override fun equals(other: Any?) = other is Asn1ObjectIdentifier && other.id == id
    override fun hashCode() = id.hashCode()
    override fun toString() = id

    companion object {
        @JvmStatic
        fun getInstance(obj: Any?): Asn1ObjectIdentifier = obj as? Asn1ObjectIdentifier
            ?: throw IllegalArgumentException("illegal object in getInstance: " + obj?.javaClass?.name)
    }
}

class Asn1Sequence(vararg elements: Any?) : Asn1Primitive() {
    private val items: List<Any?> = elements.toList()

    fun getObjectAt(index: Int): Any? = items[index]

    fun size(): Int = items.size

    companion object {
        @JvmField
        val TYPE = Asn1UniversalType(Asn1Sequence::class.java)

        @JvmStatic
        fun getInstance(obj: Any?): Asn1Sequence = when (obj) {
            is Asn1Sequence -> obj
            null -> throw IllegalArgumentException("null sequence")
            else -> throw IllegalArgumentException("unknown object in getInstance: " + obj.javaClass.name)
        }

        /** The sequence inside [tagged]; implicitly tagged content is read as the sequence itself. */
        @JvmStatic
        fun getInstance(tagged: Asn1TaggedObject, explicit: Boolean): Asn1Sequence =
            TYPE.getContextInstance(tagged, explicit) as? Asn1Sequence
                ?: throw IllegalArgumentException("object in tagged object is not a sequence")
    }
}

class Asn1Set(vararg elements: Any?) : Asn1Primitive() {
    @JvmField
    val elements: List<Any?> = elements.toList()
}

/** A value with a context tag: [tagNo] and whether the tag is explicit. */
open class Asn1TaggedObject(
    private val explicitness: Int,
    @JvmField val tagClass: Int,
    @JvmField val tagNo: Int,
    private val obj: Any?,
) : Asn1Primitive() {
    /** Explicitness 1 and 2 are the two explicit forms, 4 is implicit. */
    fun isExplicit(): Boolean = explicitness == 1 || explicitness == 2

    fun getObject(): Any? = obj
}

/** A DER-encoded tagged object; [kind] is the form its encoding takes. */
class DerTaggedObject(explicitness: Int, tagClass: Int, tagNo: Int, obj: Any?, @JvmField val kind: Int) :
    Asn1TaggedObject(explicitness, tagClass, tagNo, obj)
