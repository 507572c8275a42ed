/*
 * Loads the etiquette list through the use case on the IO dispatcher and publishes it via
 * LiveData, and reopens a single etiquette, handing the result to a callback on the main thread.
 * canBip starts true and is only exposed here, never read or changed.
 */
package com.example.app_drop_shipping.framework.presentation.beep_cod_separation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.app_drop_shipping.domain.model.Etiquette
import com.example.app_drop_shipping.domain.usecase.ItemEtiquetteUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BeepCodSeparationViewModel(private val useCase: ItemEtiquetteUseCase) : ViewModel() {
    val canBip = MutableLiveData<Boolean>(true)

    private val _etiquetteLiveData = MutableLiveData<List<Etiquette>>()
    val etiquetteLiveData: LiveData<List<Etiquette>> = _etiquetteLiveData

    fun getItemEtiquetteLiveDate() {
        // The empty exception handler swallows any failure from the use case, so etiquetteLiveData
        // then keeps its previous value and observers see no change.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler{ _, _ -> }) {
            val etiquetteList = useCase.execute()
            // LiveData.value may only be set on the main thread, hence the switch back before
            // posting.
            withContext(Dispatchers.Main) {
                Log.e("itemEtiquetteList", etiquetteList.toString())
                _etiquetteLiveData.value = etiquetteList
            }
        }
    }

    fun reopenItemEtiquette(etiquette: Etiquette, returnEtiquette : (Etiquette) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler{ _, _ -> }) {
            // Defaults to the input, so if the use case has not called back by the time
            // reopenUpdateEtiquette returns, the caller receives the original etiquette unchanged.
            var etiquetteReturn = etiquette
            useCase.reopenUpdateEtiquette(etiquette) {
                etiquetteReturn = it
            }
            withContext(Dispatchers.Main) {
                returnEtiquette(etiquetteReturn)
            }
        }
    }
}
