// Stand-in for the base library com.utils.library: the plain view model that screens use as is.
package com.utils.library.viewmodel

import androidx.lifecycle.ViewModel

open class AbstractViewModel : ViewModel()
