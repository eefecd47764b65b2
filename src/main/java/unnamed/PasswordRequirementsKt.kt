/*
 * Turns a RasChangePasswordInfo into password-form state: which check rows are visible or
 * satisfied, plus the error and complexity texts. MinLength and NotContainsName gate the rest;
 * each passes when it is absent from passwordChecksList or present in passwordChecksSatisfiedList,
 * and the four character-class rows show only once both pass and complexity is not Trivial.
 */
package unnamed

import android.content.Context
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo.ComplexityRequirements
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo.PasswordChecks

/**
 * Starts from the default message, whose satisfied list is empty, and requests the full
 * PasswordChecks.values() list.
 */
fun createPasswordInfo(): RasChangePasswordInfo {
    val passwordCheckList = PasswordChecks.values().toList()
    return RasChangePasswordInfo.getDefaultInstance()
        .toBuilder()
        .addAllPasswordChecks(passwordCheckList)
        .build()
}

/**
 * The string is formatted with the enum's numeric value, not its name.
 */
fun RasChangePasswordInfo.getComplexityMessage(context: Context): String {
    return context.getString(
        StringResourceIds.password_requirements_complexity_at_least, passwordComplexity.number
    )
}

/**
 * MinLength is checked before NotContainsName, so when both fail only the min-length text, filled
 * with minLength, is returned; null means both pass.
 */
fun RasChangePasswordInfo.getRequirementError(context: Context): String? {
    if (!isPassedMinLength) {
        return context.getString(
            StringResourceIds.password_requirements_error_min_length,
            minLength
        )
    }
    if (!isPassedNotContainsName) {
        return context.getString(StringResourceIds.password_requirements_error_contains_user_name)
    }
    return null
}

val RasChangePasswordInfo.hasDigitVisible: Boolean
    get() = isCheckVisible(this, PasswordChecks.HasDigit)

val RasChangePasswordInfo.hasLowerVisible: Boolean
    get() = isCheckVisible(this, PasswordChecks.HasLower)

val RasChangePasswordInfo.hasNonAlphaVisible: Boolean
    get() = isCheckVisible(this, PasswordChecks.HasNonAlpha)

val RasChangePasswordInfo.hasUpperVisible: Boolean
    get() = isCheckVisible(this, PasswordChecks.HasUpper)

/**
 * These flags read only the satisfied list, so they can be true while the matching row is hidden.
 */
val RasChangePasswordInfo.satisfiedHasDigit: Boolean
    get() = passwordChecksSatisfiedList.contains(PasswordChecks.HasDigit)

val RasChangePasswordInfo.satisfiedHasLower: Boolean
    get() = passwordChecksSatisfiedList.contains(PasswordChecks.HasLower)

val RasChangePasswordInfo.satisfiedHasNonAlpha: Boolean
    get() = passwordChecksSatisfiedList.contains(PasswordChecks.HasNonAlpha)

val RasChangePasswordInfo.satisfiedHasUpper: Boolean
    get() = passwordChecksSatisfiedList.contains(PasswordChecks.HasUpper)

/**
 * Unlike isCheckVisible, this needs no entry in passwordChecksList.
 */
val RasChangePasswordInfo.isComplexityMessageVisible: Boolean
    get() = passwordComplexity != ComplexityRequirements.Trivial && isPasswordRequirementsSatisfied

/**
 * A check that was never requested counts as passed, whatever the satisfied list holds.
 */
val RasChangePasswordInfo.isPassedMinLength: Boolean
    get() = !passwordChecksList.contains(PasswordChecks.MinLength)
            || passwordChecksSatisfiedList.contains(PasswordChecks.MinLength)

val RasChangePasswordInfo.isPassedNotContainsName: Boolean
    get() = !passwordChecksList.contains(PasswordChecks.NotContainsName)
            || passwordChecksSatisfiedList.contains(PasswordChecks.NotContainsName)

/**
 * Same as isPassedMinLength && isPassedNotContainsName.
 */
val RasChangePasswordInfo.isPasswordRequirementsSatisfied: Boolean
    get() = !(!isPassedMinLength || !isPassedNotContainsName)

fun isCheckVisible(
    info: RasChangePasswordInfo,
    requirement: PasswordChecks
): Boolean {
    return info.isPasswordRequirementsSatisfied &&
            info.passwordComplexity != ComplexityRequirements.Trivial &&
            info.passwordChecksList.contains(requirement)
}
