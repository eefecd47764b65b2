package com.seltevio.filemanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import unnamed.BaseActivity
import unnamed.ColorResources
import unnamed.DrawableIds2
import unnamed.IdResources
import unnamed.LayoutResources
import unnamed.ResourceUtils
import unnamed.StringResourceIds
import unnamed.applyActionBarInsets
import unnamed.applyWindowInsets
import unnamed.getTarget
import unnamed.getUris
import unnamed.replaceFragment

class FileManagerActivity : BaseActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_file_manager)
        setupToolbar()

        // The action bar exists only after setupToolbar, so that call must come first, or this
        // throws.
        val actionBar = supportActionBar!!
        actionBar.setHomeAsUpIndicator(
            ResourceUtils.getTintedDrawable(
                ctx = this,
                drawableId = DrawableIds2.cross_small,
                colorId = ColorResources.red_logo
            )
        )
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The up button shows a cross, so it is described as closing the dialog.
        actionBar.setHomeActionContentDescription(StringResourceIds.dialog_close)

        supportFragmentManager.replaceFragment(IdResources.container) { createFragment(this) }

        applyWindowInsets(
            applyTop = true,
            applyStartEnd = true
        )
        applyActionBarInsets(
            applyBottom = false
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home, the cross, goes back through the device repository instead of default up
        // navigation, and the event is consumed.
        if (item.itemId == android.R.id.home) {
            deviceRepository.navigateBack(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, FileManagerActivity::class.java))
        }

        private fun createFragment(activity: FileManagerActivity): FileManagerFragment {
            return FileManagerFragment.newInstance(
                activity.getTarget().toString(),
                activity.intent.getUris()
            )
        }
    }
}
