package resultviews

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import result.ResultInfo

/** The result's description, shown above its title. */
@Composable
fun ResultHeader(result: ResultInfo) {
    result.description?.let { Text(it) }
}
