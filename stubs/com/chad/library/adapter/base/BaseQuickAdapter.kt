// Replacement of BaseRecyclerViewAdapterHelper 3.x BaseQuickAdapter (com.chad.library; not served): a
// RecyclerView adapter over a mutable list, inflating one layout and binding rows in convert().
// Obfuscated names beside the real ones: x = getData, k = addData(position, item),
// m = addData(collection), c0 = setList, j = addChildClickViewIds, e0 = setOnItemChildClickListener,
// W = removeAt, u = createBaseViewHolder(parent, layoutResId).
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    private var items: MutableList<T> = data ?: arrayListOf()

    /**
     * The adapter's list; changing it needs a notify call.
     */
    val data: MutableList<T>
        get() = items

    private var recyclerViewOrNull: RecyclerView? = null

    private val childClickViewIds = LinkedHashSet<Int>()

    private var onItemChildClickListener: OnItemChildClickListener? = null

    val recyclerView: RecyclerView
        get() = checkNotNull(recyclerViewOrNull) { "The adapter is not attached to a RecyclerView" }

    val context: Context
        get() = recyclerView.context

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val viewHolder = onCreateDefViewHolder(parent, viewType)
        bindViewClickListener(viewHolder)
        return viewHolder
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        return u(parent, layoutResId)
    }

    /**
     * createBaseViewHolder(parent, layoutResId): inflates the row into parent's layout params.
     */
    protected open fun u(parent: ViewGroup, @LayoutRes layoutResId: Int): VH {
        return createBaseViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        )
    }

    /**
     * Makes the holder class the subclass declares as VH, or a BaseViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        val clazz = holderClass()
        if (clazz == null || clazz == BaseViewHolder::class.java) {
            return BaseViewHolder(view) as VH
        }
        // Only a constructor taking just a View is looked up, and any reflection failure is thrown
        // to the caller. For a holder declared as a non-static inner class, this fails with
        // NoSuchMethodException. The library's adapter instead passes the outer instance to such
        // classes, and falls back to a plain BaseViewHolder when reflection fails.
        val constructor = clazz.getDeclaredConstructor(View::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(view) as VH
    }

    private fun holderClass(): Class<*>? {
        var temp: Class<*>? = javaClass
        while (temp != null && temp != Any::class.java) {
            val type = temp.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw)) {
                        return raw
                    }
                }
            }
            temp = temp.superclass
        }
        return null
    }

    private fun bindViewClickListener(viewHolder: VH) {
        if (onItemChildClickListener == null) return
        for (id in childClickViewIds) {
            viewHolder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, getItem(position))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        convert(holder, getItem(position), payloads)
    }

    /**
     * Only the data rows are counted here. The library's adapter also counts header, footer,
     * empty-view and load-more rows, so any position in this stub is a plain index into the list.
     */
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getDefItemViewType(position)

    protected open fun getDefItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewOrNull = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewOrNull = null
    }

    open fun getItem(position: Int): T = items[position]

    open fun getItemPosition(item: T?): Int {
        return if (item != null && items.isNotEmpty()) items.indexOf(item) else -1
    }

    fun x(): MutableList<T> = items

    /**
     * Replaces the rows with a copy of list's items (setList).
     */
    open fun setList(list: Collection<T>?) {
        if (list !== items) {
            items.clear()
            if (!list.isNullOrEmpty()) {
                items.addAll(list)
            }
        } else if (list.isNotEmpty()) {
            val copy = ArrayList(list)
            items.clear()
            items.addAll(copy)
        } else {
            items.clear()
        }
        notifyDataSetChanged()
    }

    fun c0(list: Collection<T>?) = setList(list)

    /**
     * Same as setList.
     */
    open fun setData(list: Collection<T>?) = setList(list)

    open fun addData(position: Int, data: T) {
        items.add(position, data)
        notifyItemInserted(position)
        compatibilityDataSizeChanged(1)
    }

    fun k(position: Int, data: T) = addData(position, data)

    open fun addData(newData: Collection<T>) {
        items.addAll(newData)
        notifyItemRangeInserted(items.size - newData.size, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    fun m(newData: Collection<T>) = addData(newData)

    open fun removeAt(position: Int) {
        if (position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(position, items.size - position)
    }

    fun W(position: Int) = removeAt(position)

    /**
     * When the list was empty before the change, the whole list is redrawn.
     */
    private fun compatibilityDataSizeChanged(size: Int) {
        if (items.size == size) {
            notifyDataSetChanged()
        }
    }

    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        for (viewId in viewIds) {
            childClickViewIds.add(viewId)
        }
    }

    fun j(@IdRes vararg viewIds: Int) = addChildClickViewIds(*viewIds)

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        this.onItemChildClickListener = listener
    }

    fun e0(listener: OnItemChildClickListener?) = setOnItemChildClickListener(listener)
}
