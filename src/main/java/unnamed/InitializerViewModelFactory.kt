/*
 * ViewModel factory that passes every create call to ViewModelCreator with the requested class as
 * a Kotlin class, the creation extras and all the initializers given at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(private vararg val initializers: ClassInitializer<*>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        return ViewModelCreator.createViewModel(modelClass.kotlin, extras, *initializers) as VM
    }
}
