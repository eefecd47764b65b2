package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

fun viewModelKey(owner: Any): String = owner.javaClass.name

fun viewModelClassName(type: KClass<out ViewModel>): String = type.java.name

/**
 * The owner's model under key and class name, made by factory the first time; it survives a
 * configuration change of the owner.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, key: String, className: String, factory: () -> T): T =
    ViewModelProvider(owner, object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = factory() as VM
    })["$key:$className", ViewModel::class.java] as T
