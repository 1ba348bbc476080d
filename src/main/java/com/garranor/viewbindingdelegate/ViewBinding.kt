/*
 * Inline extension functions with a reified binding type, so T::class.java reaches the delegates'
 * from methods without a class argument. The fragment version also accepts an optional callback
 * that runs on the binding when the view is torn down; it is noinline because the delegate stores
 * it.
 */
package com.garranor.viewbindingdelegate

import android.app.Activity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.garranor.viewbindingdelegate.impl.ActivityViewBindingDelegate
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate

@MainThread
public inline fun <reified T : ViewBinding> Fragment.viewBinding(
  noinline onDestroyView: (T.() -> Unit)? = null
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate.from(this, T::class.java, onDestroyView)

@MainThread
public inline fun <reified T : ViewBinding> Activity.viewBinding(): ActivityViewBindingDelegate<T> =
  ActivityViewBindingDelegate.from(T::class.java)
