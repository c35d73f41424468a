/*
 * Hosts the home screen where the user enters a caller name, phone number, optional avatar and a
 * time, then schedules an exact RTC_WAKEUP alarm that broadcasts these values to AlarmReceiver.
 * Clicks arrive through onClick. The avatar and contact pickers pass through requestPermission
 * first, and when a permission dialog is needed, onRequestPermissionsResult reopens the same
 * picker. Picker and TimeSetActivity results come back in onActivityResult, which fills the input
 * views and the avatarUri, scheduledTimeMillis and callDurationSeconds fields that the call button
 * later reads and resets. A rewarded ad is created and loaded in onCreate and may be shown instead
 * of scheduling once the app has been in use for more than a day.
 */
package app.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.caller.shared.core.AdConfig
import app.caller.shared.core.Logger
import app.caller.shared.core.PreferenceStore as Prefs

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.textfield.TextInputEditText
import com.h3.android.virtualcaller.AlarmReceiver
import com.h3.android.virtualcaller.R
import com.h3.android.virtualcaller.SettingActivity
import com.h3.android.virtualcaller.TimeSetActivity

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 主屏幕碎片
 *
 * 覆写OnClickLIstener维护了其点击响应
 *
 */
class HomeCallFragment : Fragment(), View.OnClickListener {

    //控件容器
    lateinit var ivAvatar:ImageView
    /**
     * Shown in place of ivAvatar until an image is picked; the two views swap visibility when an
     * image arrives and swap back after a call is scheduled.
     */
    lateinit var ivAvatarDefault:ImageView
    lateinit var tvName: TextInputEditText
    lateinit var tvPhone: TextInputEditText
    lateinit var tvTime: TextView

    /**
     * Picked image URI kept as a string; null means no image, and it is sent to the alarm as an
     * empty string in that case.
     */
    @JvmField
    var avatarUri: String? = null
    /**
     * Absolute epoch milliseconds from a type 1 time result; 0 means unset, and it is used only
     * while it is later than the moment the call button is pressed.
     */
    @JvmField
    var scheduledTimeMillis: Long = 0
    /**
     * Delay in seconds from a type 0 time result, added to the current time when no future
     * absolute time is set.
     */
    @JvmField
    var callDurationSeconds: Long = 0

    //激励广告容器
    lateinit var rewardedAd: RewardedAd

    //请求代码
    @JvmField
    val contactPermissionRequest = 100
    /**
     * The two permission codes route onRequestPermissionsResult and the three picker codes route
     * onActivityResult, so all five values must stay distinct.
     */
    @JvmField
    val storagePermissionRequest = 101
    @JvmField
    val imagePickRequest = 102
    @JvmField
    val contactPickRequest = 103
    @JvmField
    val timeSetRequest = 104

    /**
     * onCreate
     *
     * @param savedInstanceState 保存的实例代码
     */
    @SuppressLint("ShowToast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //此处初始化广告数据
        rewardedAd = RewardedAd(requireContext(), AdConfig.REWARDED_AD_UNIT_ID)

        //加载广告
        var loadCallback = AdLoadListener()
        // The ad is loaded once each time the fragment is created; the call button shows it only
        // if isLoaded is already true, and otherwise schedules without it.
        var adRequest = AdRequest.Builder().build()
        rewardedAd.loadAd(adRequest, loadCallback)

    }

    /**
     * onActivity返回时的操作
     *
     * @param requestCode 请求代码
     * @param resultCode 结果代码
     * @param data 意图
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //注意这里的resultCode是一些系统定义的返回代码，-1为成功
        if (resultCode != Activity.RESULT_OK) {//如果结果存疑直接跳出
            // A cancelled picker or time dialog leaves every field and view unchanged.
            return
        }
        when (requestCode) {
            //对应的是图片文件返回的uri
            imagePickRequest -> {
                // Without a data URI there is nothing to show, so the avatar stays as it was.
                val uri = data?.data ?: return
                Logger.log("Image picked: uri=$uri")
                Glide.with(this).load(uri).into(ivAvatar)
                ivAvatar.setBackgroundColor(Color.TRANSPARENT)
                // Stored as a string so it can be put into the alarm intent extras when the call
                // is scheduled.
                avatarUri = uri.toString()

                ivAvatar.visibility = View.VISIBLE
                ivAvatarDefault.visibility = View.GONE
            }
            //时间的返回值
            timeSetRequest -> {
                if (data == null) return
                val timeStr = data.getStringExtra("time_str")
                val type = data.getIntExtra("type", -1)
                // The label takes the dialog's own text before the type is checked, so it changes
                // even when the type is unrecognised.
                tvTime.text = timeStr
                // Type 0 sets the duration and clears the absolute time; type 1 sets only the
                // absolute time, which wins while it is still in the future.
                when (type) {
                    0 -> {
                        callDurationSeconds =
                            data.getLongExtra("dur", 0)
                        scheduledTimeMillis = 0
                    }
                    // A type 1 result leaves callDurationSeconds as it was, so if the chosen time
                    // has already passed at click time, that older duration is applied from now
                    // instead.
                    1 -> scheduledTimeMillis =
                        data.getLongExtra("time", 0)
                    else -> Logger.log("has error")
                }
            }
            //联系人的返回值
            contactPickRequest -> {
                // The returned URI points at one contact row; each cursor is closed in its own
                // finally block whether the query succeeds or throws.
                val uri = data?.data ?: return
                Logger.log("Contact picked: uri=$uri")
                var cursor: Cursor? = null
                try {
                    val resolver = requireActivity().contentResolver
                    cursor =
                        resolver.query(uri, null, null, null, null)
                    // Only the first row is read; an empty or null cursor leaves the name and
                    // phone fields untouched.
                    if (cursor?.moveToFirst() == true) {
                        val contactId =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        val hasPhoneLine =
                            cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                        // HAS_PHONE_NUMBER is compared as the string "1", so a contact without a
                        // number changes nothing.
                        if (hasPhoneLine == "1") {
                            // has phone number
                            var pCursor: Cursor? = null
                            try {
                                // Phone rows are filtered by CONTACT_ID with no sort order, and
                                // when a contact has several numbers only the first returned row
                                // is used.
                                pCursor =
                                    resolver.query(
                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                        null,
                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID +
                                            "=?",
                                        arrayOf(contactId ?: ""),
                                        null
                                    )
                                if (pCursor?.moveToFirst() == true) {
                                    val name =
                                        pCursor.getString(pCursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY))
                                    val number =
                                        pCursor.getString(pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    tvName.setText(name)
                                    // Only space characters are removed: "+1 555 0100" becomes
                                    // "+15550100", while dashes or brackets stay.
                                    tvPhone.setText(number?.replace(" ", "")) //去除空格
                                }
                            } catch (e: Exception) {
                                // Failures are logged and the fields keep their previous text.
                                Logger.log(e)
                            } finally {
                                pCursor?.close()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Logger.log(e)
                } finally {
                    cursor?.close()
                }
            }
        }
    }

    /**
     * 点击事件处理
     * @param v 被点击的控件
     *
     */
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.iv_avatar_default, R.id.iv_avatar -> {//头像
                // requestPermission returns false after asking, so in that case the picker opens
                // from onRequestPermissionsResult rather than here.
                if (requestPermission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        storagePermissionRequest
                    )
                ) {//权限检查
                    startActivityForResult(
                        Intent(Intent.ACTION_PICK).apply {//打开系统图库
                            type = "image/*"
                        },
                        imagePickRequest
                    )
                }
            }
            R.id.btn_view_contact -> {//联系人
                if (requestPermission(
                        Manifest.permission.READ_CONTACTS,
                        contactPermissionRequest
                    )) {//申请权限
                    startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                        contactPickRequest)//选择联系人
                }
            }
            // The result is read in the timeSetRequest branch of onActivityResult through the
            // time_str, type, dur and time extras.
            R.id.time -> {//时间选择框
                startActivityForResult(Intent(activity, TimeSetActivity::class.java), timeSetRequest)
            }
            R.id.settings -> {//首页设置
                val ctx = requireActivity()
                ctx.startActivity(Intent(ctx, SettingActivity::class.java))
            }
            R.id.btn_call -> {
                // if name blank
                if (tvName.text.toString().isBlank()) {
                    Toast.makeText(requireContext(), R.string.valid_name, Toast.LENGTH_SHORT).show()
                    return
                }
                // if phone blank
                if (tvPhone.text.toString().isBlank()) {
                    Toast.makeText(requireContext(), R.string.valid_phone, Toast.LENGTH_SHORT).show()
                    return
                }
                //begin call
                //若设定时间晚于当前时间则使用设定时间，否则按设定时长延后
                val currentTimeMillis = System.currentTimeMillis()
                // A future scheduled time wins. Otherwise the call is delayed from now by the
                // duration: with duration 30, the alarm time is now + 30,000 ms. A later type 0
                // result clears the type 1 time.
                var timeMillis = currentTimeMillis
                if (scheduledTimeMillis > currentTimeMillis) {
                    timeMillis = scheduledTimeMillis
                } else {
                    timeMillis += callDurationSeconds * 1000
                }
                // Rejects a target earlier than now, which the delay branch produces when the
                // stored duration is negative.
                if (timeMillis < currentTimeMillis) {
                    Toast.makeText(context, R.string.valid_time, Toast.LENGTH_SHORT).show()
                    return
                }

                val today = Calendar.getInstance()
                val firstUseTime =
                    Prefs.getLong(requireContext(), "first_use_time", -1L)
                // The ad gate applies only after first_use_time has been recorded and more than a
                // day has passed. With first use at 0 ms, a click at 86,400,001 ms qualifies and
                // one at 86,400,000 ms does not. A missing key reads as -1 and skips the gate.
                if (firstUseTime >= 0 && System.currentTimeMillis() - firstUseTime > TimeUnit.DAYS.toMillis(
                        1
                    )
                ) {
                    val lastRequestDay = Prefs.getInt(
                        requireContext(), "call_rewarded_day",
                        -1
                    )
                    // The ad is offered only when the stored day differs from today's day of month
                    // and the ad has finished loading; if either fails, scheduling continues
                    // normally.
                    if (lastRequestDay != today.get(Calendar.DAY_OF_MONTH) && rewardedAd.isLoaded) {
                        // When the ad is shown, the method returns without scheduling, counting or
                        // resetting anything, and the fragment and today's Calendar are handed to
                        // ContactCallback.
                        activity?.let { act ->
                            rewardedAd.show(act, ContactCallback(this, today))
                            return
                        }
                    }
                }

                // The extras carry the current input text, and an empty avatar string stands for
                // no picked image.
                val alarmIntent =
                    Intent(requireContext(), AlarmReceiver::class.java).putExtra(
                        "name",
                        tvName.text.toString()
                    ).putExtra(
                        "phone",
                        tvPhone.text.toString()
                    ).putExtra(
                        "avatar",
                        avatarUri ?: ""
                    )
                // Request code 0 with FLAG_UPDATE_CURRENT yields a matching PendingIntent on every
                // schedule, so a new schedule replaces the extras and the alarm of any earlier one
                // still pending.
                val pendingIntent =
                    PendingIntent.getBroadcast(
                        requireContext(),
                        0,
                        alarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                val alarmManager =
                    requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Uses the most exact alarm the API level offers: exact and idle-exempt from M,
                // exact from KITKAT, and plain set below that, which the system may defer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        timeMillis,
                        pendingIntent
                    )
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
                }
                Toast.makeText(
                    context,
                    R.string.scheduled_start,
                    Toast.LENGTH_SHORT
                ).show()
                // Counts completed schedules only; a click stopped by validation or by showing the
                // ad does not increment it.
                val count = Prefs.getInt(
                    requireContext(),
                    "schedule_call_count",
                    0
                )
                Prefs.putInt(
                    requireContext(),
                    "schedule_call_count",
                    count + 1
                )
                //void settings
                avatarUri = null
                // Resets the inputs so the next call starts from the default "now" state with zero
                // delay and the default avatar showing.
                scheduledTimeMillis = 0
                callDurationSeconds = 0
                tvTime.setText(R.string.now)
                ivAvatar.visibility = View.GONE
                ivAvatarDefault.visibility = View.VISIBLE
                tvName.setText("")
                tvPhone.setText("")
            }
        }
    }

    /**
     * FragmentStart
     */
    @SuppressLint("ShowToast")
    override fun onStart() {
        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain every id looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_home_call, container, false)
    }

    /**
     * Reopens the picker the click could not start, matched by the same request code, once the
     * permission is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Each branch checks only the first permission and its result; a denial does nothing, so
        // the user must click again to be asked again.
        when (requestCode) {
            storagePermissionRequest -> {
                if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.READ_EXTERNAL_STORAGE &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                        Intent(Intent.ACTION_PICK).apply {
                            this.type = "image/*"
                        },
                        imagePickRequest
                    )
                }
            }
            contactPermissionRequest -> {
                if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.READ_CONTACTS &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent =
                        Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    startActivityForResult(intent, contactPickRequest)
                }
            }
        }
    }

    /**
     * Runs after onCreateView and binds the views that onActivityResult and onClick rely on; this
     * fragment is the single listener for all six clickable views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ivAvatar = view.findViewById(R.id.iv_avatar)
        ivAvatarDefault = view.findViewById(R.id.iv_avatar_default)
        tvName = view.findViewById(R.id.tv_name)
        tvPhone = view.findViewById(R.id.tv_phone)
        tvTime = view.findViewById(R.id.tv_time)

        ivAvatar.setOnClickListener(this)
        ivAvatarDefault.setOnClickListener(this)
        view.findViewById<View>(R.id.btn_view_contact).setOnClickListener(this)
        view.findViewById<View>(R.id.time).setOnClickListener(this)
        view.findViewById<View>(R.id.settings).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_call).setOnClickListener(this)
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts the system
     * request under requestCode and returns false, leaving the follow-up to
     * onRequestPermissionsResult.
     */
    fun requestPermission(permission: String, requestCode: Int): Boolean {
        val context = requireContext()
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(permission), requestCode)
        } else {
            return true
        }
        return false
    }
    /**
     * Only logs the load outcome under the tag AD3; the call button reads rewardedAd.isLoaded
     * directly rather than relying on these callbacks.
     */
    class AdLoadListener : RewardedAdLoadCallback() {
        override fun onRewardedAdLoaded() {
            Logger.log("AD3", "Ad successfully loaded.")

        }

        /**
         * The error code is not logged, and after a failure isLoaded never becomes true, so calls
         * are scheduled without the ad.
         */
        override fun onRewardedAdFailedToLoad(errorCode: Int) {
            Logger.log("AD3", "Ad failed to load.")
        }
    }
}
