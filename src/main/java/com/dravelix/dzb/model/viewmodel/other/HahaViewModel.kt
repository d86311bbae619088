/*
 * Gives a screen a view model with no behaviour of its own.
 */
package com.dravelix.dzb.model.viewmodel.other

import com.utils.library.viewmodel.AbstractViewModel

class HahaViewModel : AbstractViewModel()
