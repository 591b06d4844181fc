/*
 * Fetches province, city and district lists from the agent API and maps stored ids back to address
 * entities. Each fetch posts a form on an IO thread, then on the main thread parses the "data"
 * field of the JSON reply with Gson and passes the list to onSuccess. Parse errors and network
 * errors both go to the same onError. reverseLookupAddress chains the three fetches, starting each
 * only after the previous list has been searched, so its callbacks nest and its result arrives
 * asynchronously on the main thread.
 */
package com.zt.commonlib.dialog.addressnet

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zt.commonlib.db.model.City
import com.zt.commonlib.db.model.District
import com.zt.commonlib.db.model.Province
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp

object AddressConfig {
    /**
     * Each endpoint name is appended to this prefix, so Place_provinceList becomes
     * /agentapi/Place_provinceList.
     */
    private const val BASE_URL = "/agentapi/"

    fun getProvinces(onSuccess: (List<Province>) -> Unit, onError: (Throwable) -> Unit) {
        RxHttp.postForm("${BASE_URL}Place_provinceList")
            .toObservableString()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    val json = JSONObject(response)
                    // A reply without a "data" key parses as an empty list rather than failing. A
                    // reply that is not JSON throws on the line above and goes to onError.
                    val dataJson = json.optString("data", "[]")
                    // If Gson returns null, for example for empty input, the result falls back to
                    // an empty list.
                    val provinces: List<Province> = Gson().fromJson(dataJson, object : TypeToken<List<Province>>() {}.type) ?: emptyList()
                    onSuccess(provinces)
                } catch (e: Exception) {
                    // Catching here means a malformed reply is reported through the same callback
                    // as a network failure.
                    onError(e)
                }
            }, onError)
    }

    fun getCities(provinceId: Long, onSuccess: (List<City>) -> Unit, onError: (Throwable) -> Unit) {
        RxHttp.postForm("${BASE_URL}Place_cityList")
            .add("provinceId", provinceId)
            .toObservableString()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    val json = JSONObject(response)
                    val dataJson = json.optString("data", "[]")
                    val cities: List<City> = Gson().fromJson(dataJson, object : TypeToken<List<City>>() {}.type) ?: emptyList()
                    onSuccess(cities)
                } catch (e: Exception) {
                    onError(e)
                }
            }, onError)
    }

    fun getDistricts(cityId: Long, onSuccess: (List<District>) -> Unit, onError: (Throwable) -> Unit) {
        RxHttp.postForm("${BASE_URL}Place_districtList")
            .add("cityId", cityId)
            .toObservableString()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                try {
                    val json = JSONObject(response)
                    val dataJson = json.optString("data", "[]")
                    val districts: List<District> = Gson().fromJson(dataJson, object : TypeToken<List<District>>() {}.type) ?: emptyList()
                    onSuccess(districts)
                } catch (e: Exception) {
                    onError(e)
                }
            }, onError)
    }

    /**
     * The fields are filled from left to right, and the first null shows where the lookup stopped.
     * For example, a known province with city id 5 missing from the list gives (province, null,
     * null).
     */
    data class ReverseAddressResult(
        val province: Province?,
        val city: City?,
        val district: District?
    )

    /**
     * Resolves the given ids to address entities by walking the province, city and district lists.
     * Stops at the first id that is missing; an unknown province yields null.
     */
    fun reverseLookupAddress(
        provinceId: Long?,
        cityId: Long?,
        districtId: Long?,
        onSuccess: (ReverseAddressResult?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        /**
         * With no province id nothing can be resolved, so null is returned without sending any
         * request.
         */
        if (provinceId == null) {
            onSuccess(null)
            return
        }

        getProvinces({ provinces ->
            val province = provinces.find { it.provinceId == provinceId }
            if (province == null) {
                onSuccess(null)
                return@getProvinces
            }

            // When there is no city id, only the province is returned and the city request is
            // skipped.
            if (cityId == null) {
                onSuccess(ReverseAddressResult(province, null, null))
                return@getProvinces
            }

            getCities(provinceId, { cities ->
                val city = cities.find { it.cityId == cityId }
                // An unknown city keeps the province found so far, whereas an unknown province
                // yields null.
                if (city == null) {
                    onSuccess(ReverseAddressResult(province, null, null))
                    return@getCities
                }

                if (districtId == null) {
                    onSuccess(ReverseAddressResult(province, city, null))
                    return@getCities
                }

                getDistricts(cityId, { districts ->
                    val district = districts.find { it.districtId == districtId }
                    // district is null when its id is not in the list, and it is still reported
                    // together with the province and city.
                    onSuccess(ReverseAddressResult(province, city, district))
                }, onError)

            }, onError)
        }, onError)
    }
}
