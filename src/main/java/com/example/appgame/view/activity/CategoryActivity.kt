/*
 * Shows the decks of one category, chosen by the CATEGORY and ids extras of the launching intent.
 * getData parses the ids into a ParamIds request for CategoryViewModel, and setupViews builds the
 * deck list and title. observeViewModel then hands the model's deck data to a
 * CategoryActionHandler. Background music is turned up or muted as the screen gains or loses
 * focus.
 */
package com.example.appgame.view.activity

import app.selratra.DeckListAdapter
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.example.appgame.MyAppApplication
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ParamIds
import com.example.appgame.viewmodel.CategoryViewModel
import app.binding.ContentListBinding
import decoration.SpaceItemDecoration
import json.GsonParser
import app.bootstrap.CategoryActivityBase
import app.bootstrap.CategoryActionHandler
import app.bootstrap.ClickHandler

class CategoryActivity : CategoryActivityBase() {

    private val viewModel: CategoryViewModel by viewModels()

    private val data: MutableList<MyDecks> = mutableListOf()
    lateinit var adapter: DeckListAdapter
    var category: String? = null

    override fun getScreenName(): String = "Detail_Category"

    /**
     * The setting is compared with true, so a null answer mutes the music just as false does.
     */
    override fun onResume() {
        super.onResume()
        if (params().isMusicEnabled() == true) {
            MyAppApplication.backgroundMusic?.setVolume(1f, 1f)
        } else {
            MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
        }
    }

    override fun onPause() {
        super.onPause()
        MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
    }

    override fun inflateBinding(): ViewBinding = ContentListBinding.inflate(layoutInflater)

    override fun getData() {
        intent?.getStringExtra("CATEGORY")?.let {
            category = it
            // The ids are only read when a category was passed
            intent?.getStringExtra("ids")?.let { text ->
                val typeToken = CategoryIdsTypeToken().type
                try {
                    // The ids extra is a JSON array: for example, "[3, 7]" parses to List<Int> [3,
                    // 7], which is then paired with the current language code. Malformed JSON is
                    // caught and logged, and no ids are set.
                    val convertedData: List<Int>? = GsonParser(0).fromJson(text, typeToken)
                    convertedData?.let {
                        val paramIds = ParamIds(convertedData, params().getLanguageCode())
                        viewModel.setIds(paramIds)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun setupViews() {
        setupBaseViews()
        adapter = DeckListAdapter(
            onDeckClick = CategoryActionHandler(this, 1),
            onLockedClick = CategoryActionHandler(this, 2)
        )

        // The cast holds because inflateBinding returns a ContentListBinding for this screen.
        val contentBinding = binding as ContentListBinding
        contentBinding.recyclerView.adapter = adapter
        contentBinding.recyclerView.addItemDecoration(SpaceItemDecoration(4, 4))
        // A launch without the CATEGORY extra shows a fixed fallback title.
        contentBinding.title.text = category ?: "Category"
    }

    override fun setupListeners() {
        (binding as ContentListBinding).btnBack.setOnClickListener(ClickHandler(this, 0))
    }

    override fun observeViewModel() {
        viewModel.data.observe(this, CategoryActionHandler(this, 0))

    }
}
