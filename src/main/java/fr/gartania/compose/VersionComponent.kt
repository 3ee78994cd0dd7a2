/*
 * Renders a version string as 12 sp text colored from a resource, padded 16 dp on every side.
 */
package fr.gartania.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fr.gartania.components.R

@Composable
fun VersionComponent(version: String, modifier: Modifier = Modifier) {
    Text(
        text = version,
        modifier = modifier.padding(16.dp),
        style = TextStyle(color = colorResource(id = R.color.version_color), fontSize = 12.sp)
    )
}
