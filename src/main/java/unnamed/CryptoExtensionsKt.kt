/*
 * Adds string encryption and decryption to CryptoKeyStore by chaining CryptoCodec conversions
 * around the key store's encrypt and decrypt. The @Throws lists expose the checked exceptions to
 * Java callers, since Kotlin declares none itself.
 */
package unnamed

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    UnrecoverableEntryException::class,
    InvalidKeySpecException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
    CryptoKeyStore.CryptoException::class
)
/**
 * Order: text to bytes, CryptoCodec.encode, encrypt, then back to text.
 */
fun CryptoKeyStore.encryptString(value: String): String =
    CryptoCodec.encode(CryptoCodec.toBytes(value)).let(this::encrypt).let(CryptoCodec::toText)

@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
    UnrecoverableEntryException::class,
    InvalidKeySpecException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class,
    CryptoKeyStore.CryptoException::class
)
/**
 * Runs encryptString's steps in reverse: bytes from text, decrypt, CryptoCodec.decode, then text;
 * its throws list also names NoSuchProviderException.
 */
fun CryptoKeyStore.decryptString(value: String): String =
    CryptoCodec.toBytes(value).let(this::decrypt).let(CryptoCodec::decode).let(CryptoCodec::toText)
