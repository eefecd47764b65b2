/*
 * Copies a protobuf message, masking each string with CredentialMasking.mask when the lowercased
 * field name is in sensitiveFieldNames. Nested messages and repeated fields are handled
 * recursively; other values are copied as is. Only fields in allFields are copied, so unset fields
 * stay unset.
 */
package unnamed

import com.google.protobuf.Message

/**
 * Compared to the whole lowercased field name, so userName matches but user_name does not.
 */
@JvmField
val sensitiveFieldNames: List<String> =
    listOf(
        "login",
        "username",
        "password",
        "passwd",
        "email",
        "fullname",
        "mobilenumber",
        "secret"
    )

@Suppress("UNCHECKED_CAST")
fun <T : Message> T.withFakeCredentials(): T {
    val builder = newBuilderForType()
    for ((field, value) in allFields) {
        when (value) {
            is String -> {
                if (sensitiveFieldNames.contains(field.name.lowercase())) {
                    builder.setField(field, CredentialMasking.mask(value))
                } else {
                    builder.setField(field, value)
                }
            }
            is Message -> {
                builder.setField(field, value.withFakeCredentials())
            }
            is List<*> -> {
                // Repeated fields hold lists; each element is masked like a single value.
                builder.setField(
                    field,
                    value.map { element ->
                        when (element) {
                            is String ->
                                if (sensitiveFieldNames.contains(field.name.lowercase())) {
                                    CredentialMasking.mask(element)
                                } else {
                                    element
                                }
                            is Message -> element.withFakeCredentials()
                            else -> element
                        }
                    }
                )
            }
            else -> {
                builder.setField(field, value)
            }
        }
    }
    // The unchecked cast relies on newBuilderForType building the receiver's own type.
    return builder.build() as T
}
