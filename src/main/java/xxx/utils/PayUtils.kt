/*
 * Runs an Alipay payment through the SDK's PayTask on an io thread and hands the result map back
 * on the main thread. aliPay first disposes any earlier subscription, then builds an Observable
 * whose emitter calls requestPay. onSubscribe stores the new Disposable in the instance field, so
 * the next aliPay or cancelPay on the same object can dispose it.
 */
package xxx.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.q
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 支付宝支付类
 */
class PayUtils {

    /**
     * Holds only the latest subscription and is replaced on each aliPay call.
     */
    private var disposable: Disposable? = null

    fun setDisposable(disposable: Disposable?) {
        this.disposable = disposable

    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayUtils() }
        private fun requestPay(
            act: Activity,
            authInfo: String?,
            emitter: ObservableEmitter<HashMap<String, String>>
        ) {
            val alipay = PayTask(act)
            q.k("PayUtils---开始调取,$authInfo")
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(authInfo, true)
            // payV2 is called with true and its result is emitted once before completing, so
            // onNext runs at most once per payment.
            emitter.onNext(result as HashMap<String, String>)
            emitter.onComplete()
        }
    }

    fun aliPay(
        activity: Activity,
        authInfo: String?,
        success: (map: HashMap<String, String>) -> Unit,
        fail: (error: String?) -> Unit
    ) {
        // A null or empty authInfo returns without calling success or fail.
        if (authInfo == null || authInfo.isEmpty()) {
            q.k("PayUtils---aLiPayV2 参数为authInfo空")
            return
        }
        //取消上一次的支付
        cancelPay()
        Observable.create<HashMap<String, String>> { emitter ->
            requestPay(activity, authInfo, emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HashMap<String, String>> {
                override fun onSubscribe(d: Disposable) {
                    q.k("PayUtils---aLiPayV2 onSubscribe")
                    setDisposable(d)
                }

                override fun onNext(map: HashMap<String, String>) {
                    q.k("PayUtils---aLiPayV2 onNext 结果：$map")
                    success(map)
                }

                override fun onError(e: Throwable) {
                    // An exception thrown inside requestPay arrives here on the main thread.
                    fail(e.message)
                    q.k("PayUtils---aLiPayV2 onError e:${e.message}")
                }

                override fun onComplete() {
                    q.k("PayUtils---aLiPayV2 onComplete")
                }
            })
    }

    fun cancelPay() {
        // Does nothing when no subscription is stored or it is already disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

}
