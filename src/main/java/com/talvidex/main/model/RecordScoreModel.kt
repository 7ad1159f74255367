/*
 * View model that loads simulated volunteer recommendations, the province list and a score-rank
 * entry, and exposes each through LiveData. Provinces are read first from the MMKV cache under
 * provinceListKey, and the network is queried only when that cache is empty. A non-empty network
 * result is written back to the cache, which getProvinceListFromCache also reads synchronously.
 * getScoreRank returns a new LiveData on each call rather than a shared field.
 */
package com.talvidex.main.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.talvidex.lib_user.model.Province
import com.talvidex.lib_user.model.ScoreRank
import com.talvidex.lib_user.model.VolunteerInfo
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.utils.MmkvUtils
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch

class RecordScoreModel : BaseViewModel2() {
    val volunteerInfo = MutableLiveData<VolunteerInfo>()
    private val provinceList = MutableLiveData<List<Province>>()


    fun getVolunteerInfo(score: Int, province: String, subject: String, type: Int = 1) {
        launch {
            RequestNet.getApiUrl()
                .querySimulated(type, score, province, subject, 20000).subscribe {
                    it.result?.let { vl ->
                        vl.chongList?.forEach { b -> b.schoolType = 1 }
                        vl.wenList?.forEach { b -> b.schoolType = 2 }
                        vl.baoList?.forEach { b -> b.schoolType = 3 }
                    }
                    // This runs even when result is null, so observers of volunteerInfo can
                    // receive null.
                    volunteerInfo.postValue(it.result)
                }
        }
    }

    val provinceListKey ="provinceList"
    fun getProvinceList() {
        launch {
            //mmkv 缓存
            val str=MmkvUtils.get(provinceListKey,"")
            // A cached JSON array skips the request, and return@launch ends only this coroutine
            // block.
            if(!TextUtils.isEmpty(str)){
                val arr=JSON.parseArray(str, Province::class.java)
                provinceList.postValue(arr)
                return@launch
            }
            RequestNet.getApiUrl()
                .queryProvince()
                .subscribe {
                    provinceList.postValue(it.result)
                    // Only non-empty results are cached, so an empty or null response is requested
                    // again on the next call.
                    if(!it.result.isNullOrEmpty()){
                        MmkvUtils.save(provinceListKey,JSON.toJSONString(it.result))
                    }
                }
        }
    }

    fun getProvinceLiveData():MutableLiveData<List<Province>>{
        return provinceList
    }
    /**
     * Returns an empty list when nothing is cached.
     */
    fun getProvinceListFromCache():List<Province>{
        val arrayList=ArrayList<Province>()
        val str=MmkvUtils.get(provinceListKey,"")
        if(!TextUtils.isEmpty(str)) {
            arrayList.addAll(JSON.parseArray(str, Province::class.java))
        }
        return arrayList
    }
    fun getScoreRank(score: Int,provinceId: String):MutableLiveData<ScoreRank>{
        val data=MutableLiveData<ScoreRank>()
        launch {
            val cal= Calendar.getInstance()
            // Asks for the year before the current one, e.g. current year Y queries Y-1.
            cal.add(Calendar.YEAR,-1)
            RequestNet.getApiUrl().querySegmentScope(provinceId,score,0,100,cal.get(Calendar.YEAR))
                .subscribe {
                    val result=it.result
                    // Only the first entry is used, and an empty or null result leaves data
                    // without a value.
                    if(result!=null && result.isNotEmpty()){
                        data.postValue(result[0])
                    }
                }
        }
        return data
    }

}
