/*
 * Fills LiveData fields for score and city screens; callers observe them instead of using return
 * values. Each public method starts a coroutine with the inherited launch, reads from the local
 * database or a network request, and posts the result. getCityScoreMap groups a city's score
 * history into batch categories and merges same-year rows, keeping the lower score. yuceScore
 * finds a batch among the 2023 score lines to predict the user's level.
 */
package com.talvidex.main.model

import androidx.lifecycle.MutableLiveData
import com.talvidex.lib_user.model.SalaryTop
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.viewmodel.BaseViewModel2
import com.talvidex.main.bean.City
import com.talvidex.main.bean.ScoreInfo
import com.talvidex.main.db.AppDatabase
import kotlinx.coroutines.launch
import kotlin.math.min

class ScoreModel: BaseViewModel2()
{
   val scoreHistory = MutableLiveData<List<ScoreInfo>>()
   /**
    * Keys are the batch categories produced by getCityScoreMap, each mapped to its rows in query
    * order.
    */
   val cityScoreMap = MutableLiveData<HashMap<String, ArrayList<ScoreInfo>>?>()
   var cityList = MutableLiveData<List<City>>()
   var yuceResult = MutableLiveData<String?>()
   var salaryTopList = MutableLiveData<List<SalaryTop>>()
   
   fun getSalaryTopList(page:Int = 0,size:Int = 4)
   {
   	launch{
			// The result is posted from the subscribe callback, so postValue is used rather than
			// setValue.
			RequestNet.getApiUrl().querySpecialSalaryPage(page,size).subscribe{
				salaryTopList.postValue(it.result)
			}
		}
   }
   
   fun getScoreHistory(city: String = "北京", year: String = "2024年")
   {
   	launch{
			val list = AppDatabase.getInstance().scoreHistoryDao().getByQuery(city,year);
			scoreHistory.postValue(list)
		}
   }
   
   
   fun getCity()
   {
   	launch{
			val list = AppDatabase.getInstance().cityDao().getAll()
			cityList.postValue(list)
		}
   }
   
   fun getCityScoreMap(city: String = "北京")
   {
   	launch{
   		
			val list = AppDatabase.getInstance().scoreHistoryDao().getCityScoreList(city)
			val temp = HashMap<String,ArrayList<ScoreInfo>>()
			var hasYiBen = false
			var hasErBen = false
			var hasBenKe = false
		
			list.forEach{
				 var batchType = ""
				// Order matters: a batch containing both 一 and 本科 lands in 一本 before the 本科 rule
				// is reached. Batches containing 艺, 体 or 三 are excluded from every category except
				// 专科.
				it.batch?.let{batch->
					if (batch.contains("一") && !batch.contains("艺") && !batch.contains("体") && !batch.contains("三"))
					{
						batchType = "一本"
						hasYiBen = true
					}else
					if (batch.contains("二") && !batch.contains("艺") && !batch.contains("体") && !batch.contains("三"))
					{
						batchType = "二本"
						hasErBen = true
					}
					else if(batch.contains("专") || batch.contains("高职"))
					{
						batchType = "专科"
					}
					else if (batch.contains("本科") && !batch.contains("三") && !batch.contains("艺") && !batch.contains("体"))
					{
						batchType = "本科"
						hasBenKe = true
					}
				}
			
				// A null or unmatched batch leaves batchType empty, so that row is dropped.
				if(batchType=="一本" || batchType=="二本" || batchType == "专科" || batchType == "本科")
				{
					if (temp.containsKey(batchType))
					{
						temp[batchType]?.let { innerList ->
							val lastInfo = innerList.last()
							//同年份的取最低分数
							if (lastInfo.time_year == it.time_year)
							{
								// This changes the stored ScoreInfo in place; for example,
								// minScore("520分", "498") gives "498".
								lastInfo.score1 = minScore(lastInfo.score1, it.score1)
							}
							else innerList.add(it)
						}
						
					} else
					{
						temp[batchType] = arrayListOf(it)
					}
				}
				
			}
			// hasBenKe guarantees that the 本科 key exists, so benList!! holds. The 二本 rows followed
			// by the 本科 rows replace 本科, and 一本 is discarded.
			if((hasYiBen || hasErBen) && hasBenKe) //都有一二本的省份，二本的历史记录显示到本科中
			{
				temp.remove("一本")
				val erBenList = temp["二本"]
				val benList = temp["本科"]
				if (erBenList != null)
				{
					erBenList.addAll(benList!!)
					temp["本科"] = erBenList
				}
				temp.remove("二本")
			}
			cityScoreMap.postValue(temp)
		}
   }
   
   
   val numberRegex = Regex("\\d+")
   private fun minScore(a:String?,b:String?):String{
   	
   	// A null on either side yields an empty string rather than a number.
   	if(a == null || b == null)
   		return ""
   	
   	val nums1 = numberRegex.findAll(a).map { it.value }.toList()
   	val nums2 = numberRegex.findAll(b).map { it.value }.toList()
   	
   	return if(nums1.isNotEmpty() && nums2.isNotEmpty()){
   		// Only the first digit run of each string counts, so "480-500" against "470" gives "470".
   		min(nums1.first().toInt() , nums2.first().toInt()).toString()
   	}else ""
   }
   
   
   /**
    * 预测分数
    */
   fun yuceScore(myScore: Float, city: String, scoreType:String)
   {
   	launch{
			//取2023年数据中第一个分数线不高于我的分数的批次，没有则取最后一个
			val scoreList2023 = AppDatabase.getInstance().scoreHistoryDao().getByQuery(city,"2023年")
			val nearest = scoreList2023.firstOrNull {
				val score = if(scoreType.contains("物理") || scoreType.contains("理科"))  it.score2 else it.score1

				// Blank scores and ranges containing "-" never match.
				if(score == null || score == "" || score.contains("-"))
					return@firstOrNull false
				
				try {
					myScore >= score.toInt()
				}catch (e:Exception){
					false
				}
			} ?: scoreList2023.lastOrNull()
			if(nearest != null){
				yuceResult.postValue("预测您的分数在${nearest.batch}以上")
			}else
			{
				yuceResult.postValue(null)
			}
		}
   }
}
