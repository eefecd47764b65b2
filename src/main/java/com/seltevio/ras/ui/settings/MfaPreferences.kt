/*
 * Parcelable value holding whether to remember the last MFA method, plus that method's id and
 * name, passed through saved state and result intents.
 */
package com.seltevio.ras.ui.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MfaPreferences(
  val rememberLastMethod: Boolean,
  val lastMethodId: Int,
  val lastMethodName: String
) : Parcelable {
  fun reset(): MfaPreferences = MfaPreferences(
    rememberLastMethod = false,
    lastMethodId = 0,
    lastMethodName = ""
  )

  companion object {
    fun newDefault() = MfaPreferences(
      rememberLastMethod = false,
      lastMethodId = 0,
      lastMethodName = ""
    )
  }
}
