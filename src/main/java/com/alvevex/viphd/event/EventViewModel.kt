/*
 * Declares an event view model that adds no members to BaseViewModel.
 */
package com.alvevex.viphd.event

import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel

class EventViewModel : BaseViewModel() {
}
