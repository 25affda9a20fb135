// Stand-in for the company's server: the TLS side of the local stand-in server. Makes an RSA key and
// a self-signed X.509 certificate for the host (and 127.0.0.1) at start, written out in DER by hand,
// and an SSL context that both serves with it and trusts it.
package backend

import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SelfSignedTls private constructor(val context: SSLContext, val trustManager: X509TrustManager) {
    companion object {
        private val PASSWORD = "backend".toCharArray()

        fun create(host: String): SelfSignedTls {
            val keys = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
            val certificate = certificate(host, keys)
            val keyStore = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setKeyEntry("backend", keys.private, PASSWORD, arrayOf(certificate))
            }
            val trustStore = KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("backend", certificate)
            }
            val keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keyStore, PASSWORD) }.keyManagers
            val trustManager = TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(trustStore) }
                .trustManagers.filterIsInstance<X509TrustManager>().first()
            val context = SSLContext.getInstance("TLS", "SunJSSE").apply { init(keyManagers, arrayOf(trustManager), SecureRandom()) }
            return SelfSignedTls(context, trustManager)
        }

        private fun certificate(host: String, keys: KeyPair): X509Certificate {
            val algorithm = seq(oid("1.2.840.113549.1.1.11"), byteArrayOf(5, 0))
            val name = seq(tlv(0x31, seq(oid("2.5.4.3"), tlv(0x0C, host.toByteArray()))))
            val time = SimpleDateFormat("yyMMddHHmmss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            val now = System.currentTimeMillis()
            val validity = seq(
                tlv(0x17, time.format(Date(now - 3_600_000L)).toByteArray()),
                tlv(0x17, time.format(Date(now + 365L * 86_400_000L)).toByteArray()),
            )
            val altNames = seq(tlv(0x82, host.toByteArray()), tlv(0x87, byteArrayOf(127, 0, 0, 1)))
            val extensions = tlv(0xA3, seq(seq(oid("2.5.29.17"), tlv(0x04, altNames))))
            val tbs = seq(
                tlv(0xA0, tlv(0x02, byteArrayOf(2))),
                tlv(0x02, BigInteger(63, SecureRandom()).add(BigInteger.ONE).toByteArray()),
                algorithm, name, validity, name, keys.public.encoded, extensions,
            )
            val signature = Signature.getInstance("SHA256withRSA", "SunRsaSign").run {
                initSign(keys.private)
                update(tbs)
                sign()
            }
            val der = seq(tbs, algorithm, tlv(0x03, byteArrayOf(0) + signature))
            return CertificateFactory.getInstance("X.509").generateCertificate(der.inputStream()) as X509Certificate
        }

        private fun tlv(tag: Int, content: ByteArray): ByteArray {
            val length = if (content.size < 0x80) {
                byteArrayOf(content.size.toByte())
            } else {
                val digits = BigInteger.valueOf(content.size.toLong()).toByteArray().dropWhile { it == 0.toByte() }.toByteArray()
                byteArrayOf((0x80 or digits.size).toByte()) + digits
            }
            return byteArrayOf(tag.toByte()) + length + content
        }

        private fun seq(vararg parts: ByteArray) = tlv(0x30, parts.fold(ByteArray(0)) { all, part -> all + part })

        private fun oid(dotted: String): ByteArray {
            val numbers = dotted.split('.').map { it.toLong() }
            val out = ByteArrayOutputStream()
            out.write((numbers[0] * 40 + numbers[1]).toInt())
            for (number in numbers.drop(2)) {
                val groups = ArrayDeque<Int>()
                var rest = number
                do {
                    groups.addFirst((rest and 0x7F).toInt())
                    rest = rest shr 7
                } while (rest > 0)
                groups.forEachIndexed { i, group -> out.write(if (i < groups.size - 1) group or 0x80 else group) }
            }
            return tlv(0x06, out.toByteArray())
        }
    }
}
