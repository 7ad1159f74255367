/*
 * Runs the account screens' server calls: phone login and registration, product listing, order
 * creation and payment, logout, account removal and feedback. Each public method builds a request
 * object, mostly stamped with the user id read through SpUtils and the app's package name. It then
 * subscribes to the matching RequestNet call inside a coroutine and turns the outcome into a
 * postValue on one LiveData field that the UI observes. Most observers also post true to the
 * inherited noAuth flag from their onLogin callback. Payment is two chained steps: a successful
 * createOrder hands the returned string straight to startPay, whose result lands in
 * payModelStatus.
 */
package com.talvidex.user.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.model.FeedbackModel
import com.talvidex.lib_user.model.FeedbackTypeModel
import com.talvidex.lib_user.model.ParamBaseModel
import com.talvidex.lib_user.model.ParamPhoneLoginModel
import com.talvidex.lib_user.model.PayInfoModel
import com.talvidex.lib_user.model.PayModel
import com.talvidex.lib_user.model.ProductModel
import com.talvidex.lib_user.model.UserModel
import com.talvidex.lib_user.net.RequestNet
import com.talvidex.lib_user.net.SimpleObserver
import com.talvidex.lib_user.utils.LogUtils
import com.talvidex.lib_user.utils.SpUtils
import com.talvidex.user.base.model.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserViewModel : BaseViewModel() {
    /**
     * Result of loginPhone: the returned user on success, null on failure, so observers must read
     * null as a failed login rather than as "no data yet".
     */
    var userModel: MutableLiveData<UserModel?> = MutableLiveData<UserModel?>()

    /**
     * Works in reverse of its name: null is posted when registration succeeds, and a non-null
     * message is posted when it fails.
     */
    var registerSuccess: MutableLiveData<String> = MutableLiveData()

    /**
     * Phone and password go to the server exactly as passed; nothing is checked or trimmed here,
     * so callers must validate input first.
     */
    fun loginPhone(phone: String, password: String) {
        launch {
            val loginPhoneModel = ParamPhoneLoginModel()
            loginPhoneModel.phone = phone
            loginPhoneModel.password = password
            RequestNet.getApiUrl().requestLoginPhone(loginPhoneModel).subscribe(object :
                SimpleObserver<UserModel>() {
                override fun onSuccess(data: UserModel) {
                    userModel.postValue(data)
                }

                override fun onFailure(message: String?) {
                    LogUtils.d("login failed, $message")
                    userModel.postValue(null)
                }

                override fun onLogin() {
                    // Posting to the shared noAuth flag lets one observer in the base class handle
                    // any call whose onLogin fires, instead of each screen doing it.
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun registerPhone(phone: String, password: String) {
        launch {
            val loginPhoneModel = ParamPhoneLoginModel()
            loginPhoneModel.phone = phone
            loginPhoneModel.password = password
            RequestNet.getApiUrl().requestRegisterPhone(loginPhoneModel).subscribe(object :
                SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    // Null is the success signal for registerSuccess, so observers must test for
                    // null instead of showing the string.
                    registerSuccess.postValue(null)
                }

                override fun onFailure(message: String?) {
                    // An empty or null server message is replaced by a fixed fallback text, so a
                    // failure never posts null and is never mistaken for success.
                    registerSuccess.postValue(if (TextUtils.isEmpty(message)) "注册失败" else message)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    /**
     * Holds the product list, or null after a failed request.
     */
    val productInfo = MutableLiveData<List<ProductModel>>()

    fun getProductInfo() {
        // Unlike the other methods, which use the base class launch, this one starts on
        // viewModelScope with the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val paramBaseModel = ParamBaseModel()
            paramBaseModel.uuid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID")
            // Asks for the first page with up to 100 entries: page 0, limit 100, size 100.
            paramBaseModel.page = 0
            paramBaseModel.limit = 100
            paramBaseModel.size = 100

            RequestNet.getApiUrl().requestProducts(paramBaseModel)
                .subscribe(object : SimpleObserver<List<ProductModel>?>() {
                    override fun onSuccess(data: List<ProductModel>?) {
                        productInfo.postValue(data)
                    }

                    override fun onFailure(message: String?) {
                        productInfo.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }

                })
        }
    }

    /**
     * Payment parameters from startPay, or null when that request fails.
     */
    val payModelStatus = MutableLiveData<PayInfoModel?>()

    /**
     * First step of buying: registers an order for product pid and then starts payment from its
     * success callback.
     */
    fun createOrder(pid: String) {
        launch {
            val payModel = PayModel()
            payModel.uuid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID")
            payModel.productId = pid
            payModel.appName = AppInfo.packageName
            RequestNet.getApiUrl().requestCreateOrder(payModel).subscribe(object :
                SimpleObserver<String>() {
                override fun onSuccess(data: String) {
                    LogUtils.e(data)
                    // The returned string is used as the order id, and payType is hard-coded to 0,
                    // so every order created here goes through the payType 0 channel.
                    startPay(data, 0)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

                override fun onFailure(message: String?) {

                }
            })
        }
    }

    /**
     * payType picks the channel string: 0 selects one value, and any other number, for example 1
     * or -1, selects the other.
     */
    fun startPay(orderId: String, payType: Int) {
        launch {
            val payModel = PayModel()
            payModel.appForm = "app"
            payModel.uuid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID")
            payModel.orderId = orderId
            if (payType == 0) payModel.payType = "weixin" else payModel.payType = "alipay"
            payModel.appName = AppInfo.packageName
            RequestNet.getApiUrl().requestPayParamInfo(payModel).subscribe(object :
                SimpleObserver<PayInfoModel>() {
                override fun onSuccess(data: PayInfoModel) {
                    payModelStatus.postValue(data)
                }

                override fun onFailure(message: String?) {
                    payModelStatus.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }


    /**
     * True after the server accepts logout, false on failure.
     */
    val logoutSuccess = MutableLiveData<Boolean>()
    fun logout() {
        launch {
            // This local userModel shadows the LiveData field of the same name, so logging out
            // neither clears nor posts to that field.
            val userModel = UserModel()
            userModel.uuid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID")
            userModel.appName = AppInfo.packageName
            // The stored id under the second preference key is sent alongside the user id, so the
            // server receives both.
            userModel.rid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_JPUSH_ID")
            RequestNet.getApiUrl().requestLoginExit(userModel).subscribe(object :
                SimpleObserver<Any>() {
                override fun onSuccess(data: Any) {
                    logoutSuccess.postValue(true)
                }

                override fun onFailure(message: String?) {
                    logoutSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }

    /**
     * True when the account-removal request succeeds, false when it fails.
     */
    val unregisterSuccess = MutableLiveData<Boolean>()
    fun unregister() {
        launch {
            val baseModel = ParamBaseModel()
            // The same stored user id as the other calls identifies which account the server
            // removes.
            baseModel.uuid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID")
            baseModel.appName = AppInfo.packageName
            RequestNet.getApiUrl().requestWriteOff(baseModel).subscribe(object :
                SimpleObserver<Any?>() {
                override fun onSuccess(data: Any?) {
                    unregisterSuccess.postValue(true)
                }

                override fun onFailure(message: String?) {
                    unregisterSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    /**
     * Feedback categories from the server, or null on failure; each entry's id is what
     * submitFeedback expects as typeId.
     */
    val feedbackInfo = MutableLiveData<List<FeedbackTypeModel>?>()
    fun getFeedbackList() {
        launch {
            val param = ParamBaseModel()
            param.uuid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID")
            param.appName = AppInfo.packageName
            RequestNet.getApiUrl().requestFeedbackList(param)
                .subscribe(object : SimpleObserver<List<FeedbackTypeModel>?>() {
                    override fun onSuccess(data: List<FeedbackTypeModel>?) {
                        feedbackInfo.postValue(data)
                    }

                    override fun onFailure(message: String?) {
                        feedbackInfo.postValue(null)
                    }

                    // Left empty, so an auth failure here does not post to noAuth, unlike most
                    // other requests.
                    override fun onLogin() {

                    }
                })
        }
    }

    /**
     * True once feedback is saved, false when the request fails.
     */
    val feedbackSuccess = MutableLiveData<Boolean>()
    /**
     * phone defaults to an empty string so callers may omit a contact number.
     */
    fun submitFeedback(content: String, typeId: Int, phone: String = "") {
        launch {
            val feedbackModel = FeedbackModel()
            feedbackModel.uuid = SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID")
            feedbackModel.appName = AppInfo.packageName
            feedbackModel.content = content
            // An empty phone leaves linkType at the model's own default instead of sending an
            // empty string.
            if (!TextUtils.isEmpty(phone)) {
                feedbackModel.linkType = phone
            }
            feedbackModel.feedbackTypeId = typeId
            RequestNet.getApiUrl().requestSaveFeedback(feedbackModel)
                .subscribe(object : SimpleObserver<Any?>() {
                    override fun onSuccess(data: Any?) {
                        feedbackSuccess.postValue(true)
                    }

                    override fun onFailure(message: String?) {
                        feedbackSuccess.postValue(false)
                    }

                    override fun onLogin() {

                    }
                })
        }
    }


}
