/*
 * Shows one section of a job's details in a dialog, chosen by the numeric type passed in the
 * navigation arguments along with the job. onCreateView reads both arguments and inflates one of
 * three layouts: a requirements view, a map header view or a plain text layout. onViewCreated then
 * fills whichever view was returned, so it relies on type and the matching binding having been set
 * in onCreateView first. The chat menu item is hidden while this fragment is shown.
 */
package com.landevo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.landevo.R
import com.landevo.base.BaseDialogFragment
import com.landevo.databinding.NewJobDetailsRequirementsViewBinding
import com.landevo.databinding.SimpleTextLayoutBinding
import com.landevo.feature.job.detail.view.PostAcceptMapViewHeader
import com.landevo.models.JobModel
import com.landevo.utils.Utils

class JobDetailInfoDescriptionFragment : BaseDialogFragment() {


    /**
     * Selects both the layout and how it is filled: 0 requirements, 1 to 3 a description text, 4
     * the location map.
     */
    private var type = 0
    private lateinit var job: JobModel
    /**
     * Only one of these two bindings is initialized, depending on type; reading the other one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: NewJobDetailsRequirementsViewBinding
    private lateinit var simpleTextLayoutBinding: SimpleTextLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Arguments are read here rather than in onViewCreated because type decides which layout
        // to inflate.
        val args: JobDetailInfoDescriptionFragmentArgs by navArgs()
        type = args.type
        job = args.job
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // 0: requirements, 4: location map, anything else: a text description
        return when (type) {
            0 -> {
                binding = NewJobDetailsRequirementsViewBinding.inflate(inflater, container, false)
                binding.root

            }
            4 -> {
                // For the map case no binding is set; onViewCreated checks the returned view's
                // class instead.
                context?.let { PostAcceptMapViewHeader(it) } as View


            }
            else -> {
                // Covers types 1, 2 and 3 and any other value; for example, type 7 inflates this
                // layout, but onViewCreated has no branch for it, so the text is left unset.
                simpleTextLayoutBinding =
                    SimpleTextLayoutBinding.inflate(inflater, container, false)
                simpleTextLayoutBinding.root
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (type) {
            0 -> {

                binding.newRequirementsView.setValueAndVisible(job)
                binding.newRequirementsView.hideTitle()
                // Badges are filled only for non-tryout jobs; for a tryout, the badge view is left
                // as inflated.
                if (!job.isTryout) {
                    binding.newRequiredBadgesView.setValueAndVisible(job)
                    binding.newRequiredBadgesView.hideTitle()
                }


            }
            1 -> {
                simpleTextLayoutBinding.tvContent.text = job.descriptionTask

            }
            2 -> {

                simpleTextLayoutBinding.tvContent.text = job.descriptionTravel
            }
            3 -> {
                simpleTextLayoutBinding.tvContent.text = job.descriptionArrival


            }
            4 -> {

                // The type check also smart-casts view, so the header methods below can be called
                // on it.
                if (view is PostAcceptMapViewHeader) {
                    view.setFragment(this)
                    view.visibility = View.VISIBLE
                    val locationAccess = Utils.checkLocationPermission(context)
                    // A current location is passed only when the permission check returns true;
                    // otherwise the header gets the job values without one.
                    if (locationAccess) {
                        view.setCurrentLocation(Utils.getLocationValue(context))
                    }
                    view.shouldHideRequestorInfoButton()
                    view.isLocationView()
                    view.setValue(job)
                }
            }
        }

    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        // findItem returns null when the menu has no chat item, so the safe call skips hiding it.
        val menuItem = menu.findItem(R.id.action_chat)
        menuItem?.isVisible = false
    }
}
